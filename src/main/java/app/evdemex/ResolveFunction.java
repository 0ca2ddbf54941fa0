package app.evdemex;

import io.reactivex.functions.Function;

public final class ResolveFunction implements Function {

    public final EvdeMexDownloader owner;

    public final int position;

    public ResolveFunction(EvdeMexDownloader evdeMexDownloader, int index) {
        owner = evdeMexDownloader;
        position = index;
    }

    @Override
    public final Object apply(Object obj) {
        // Resolves the string against the same fixed position for every item.
        return owner.resolveFor((String) obj, position);
    }
}
