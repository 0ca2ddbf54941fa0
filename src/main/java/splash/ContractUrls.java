/*
 * Builds one fixed URL from the cama.server system property, or a default base.
 */
package splash;

public class ContractUrls {

    public static final String md5Url = System.getProperty("cama.server", "https://contracts.example/") + "app/md5.json";

}
