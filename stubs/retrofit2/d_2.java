// Stand-in for Retrofit's Callback under an obfuscated name.
package retrofit2;

public interface d_2<T> extends Callback<T> {
}
