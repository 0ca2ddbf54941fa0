package app.evdemex;

import io.reactivex.functions.Function;

public final class StringTransformFunction implements Function {

    public final EvdeMexDownloader owner;

    public final int position;

    public StringTransformFunction(EvdeMexDownloader evdeMexDownloader, int index) {
        owner = evdeMexDownloader;
        position = index;
    }

    @Override
    public final Object apply(Object obj) {
        // Each downloaded string is paired with the position fixed when this function was built.
        return owner.downloadFlowable((String) obj, position);
    }
}
