// Stand-in for OkHttp's OkHttpClient under an obfuscated name.
package okhttp3;

public class z_2 extends OkHttpClient {
}
