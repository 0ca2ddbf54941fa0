package splash;

public class ContractUrls {

    /**
     * Constant address for the md5 JSON that the splash flow reads.
     */
    public static final String md5Url = "https://contracts.example/app/md5.json";

}
