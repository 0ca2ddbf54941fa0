package pay;

/**
 * Click targets of the function bar (ActivityFunctionBarBinding): its bound ClickProxy receives the
 * button taps.
 */
public class ClickHandlers {

    public interface ClickProxy {
        void onSecondButtonClick();

        void onThirdButtonClick();

        void onPayButtonClick();

        void onFifthButtonClick();

        void onSixthButtonClick();

        void onSeventhButtonClick();

        void onEighthButtonClick();
    }
}
