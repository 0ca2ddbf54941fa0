/*
 * Declares twenty int constants, each named after its own value, from 769 to 791 with 775, 778 and
 * 784 absent. A source-retained IntDef lets lint check that an annotated int is one of them.
 */
package app.camera.params;

import androidx.annotation.IntDef;
import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IntConstants {
        int PARAM_769 = 769;
        int PARAM_770 = 770;

        int PARAM_771 = 771;
        int PARAM_772 = 772;
        int PARAM_773 = 773;
        int PARAM_774 = 774;
        int PARAM_776 = 776;
        int PARAM_777 = 777;
        int PARAM_779 = 779;
        int PARAM_780 = 780;
        int PARAM_781 = 781;
        int PARAM_782 = 782;
        int PARAM_783 = 783;
        int PARAM_785 = 785;

        int PARAM_786 = 786;
        int PARAM_787 = 787;

        int PARAM_788 = 788;
        int PARAM_789 = 789;
        int PARAM_790 = 790;
        int PARAM_791 = 791;

        /**
         * SOURCE retention drops the annotation from the compiled class, so nothing is checked at
         * runtime. A new constant must be added both as a field and to this list.
         */
        @Retention(RetentionPolicy.SOURCE)
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        @IntDef({PARAM_769,PARAM_770,PARAM_771,PARAM_772,PARAM_773,PARAM_774,PARAM_776,PARAM_777,
                PARAM_779,PARAM_780,PARAM_781,PARAM_782,PARAM_783,PARAM_785,PARAM_786,PARAM_787,PARAM_788,PARAM_789,
                PARAM_790,PARAM_791})
        @interface IntConstantValue {
        }
}
