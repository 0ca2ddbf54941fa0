/*
 * Fills the title, two labelled description rows and the contact line of an appeal screen from a
 * review decision. Each view is looked up by id in the activity, and any id the layout lacks is
 * skipped.
 */
package app.approval;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorratec.cama.R;
import com.dorratec.cama.data.database.model.Approval;
import com.dorratec.net.Punish;

/**
 * Shows a review decision on the appeal screens (both carry the same description views): what was
 * judged, why, the sharing ban that came with it, and the "contact us" line.
 */
public final class ApprovalBinder {

    private ApprovalBinder() {
    }

    public static void bind(Context context, String type, Approval approval, Punish punish,
                            View.OnClickListener onContactClick) {
        // Views are found through the activity, so any other context leaves the screen untouched.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        int title;
        // A punishment with a non-empty code takes precedence over the content type. Code "1"
        // selects the permanent-ban title and any other code selects the timed-ban title.
        if (punish != null && !TextUtils.isEmpty(punish.getPunish())) {
            title = "1".equals(punish.getPunish()) ? R.string.a_ban_forever_message : R.string.a_ban_message;
        } else if (approval.getPost() != null || "share_post".equals(approval.getRefType())) {
            title = R.string.a_works_illegal;
        } else {
            title = R.string.a_profile_illegal;
        }
        setText(activity, R.id.tv_title, context.getString(title));
        setText(activity, R.id.tv_content_title1, context.getString(R.string.a_appeal_object));
        // Uses the post's description when a post is attached, and otherwise the approval's own
        // content.
        setText(activity, R.id.tv_content1, approval.getPost() != null ? approval.getPost().getDes() : approval.getContent());
        setText(activity, R.id.tv_content_title2, context.getString(R.string.a_illegal_reason));
        setText(activity, R.id.tv_content2, approval.getRefuseReason());
        TextView explain = activity.findViewById(R.id.appeal_explain);
        // When the layout has no explain view, onContactClick is never attached.
        if (explain != null) {
            explain.setText(R.string.a_appeal_explain);
            explain.setOnClickListener(onContactClick);
        }
    }

    private static void setText(Activity activity, int id, CharSequence text) {
        TextView view = activity.findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }
}
