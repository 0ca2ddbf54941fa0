/*
 * Abstract data-binding holder for the item_message_notice row, and it declares no bindable
 * variables. It keeps only final references to sixteen views, among them a selection check box,
 * title, time and content texts, a button with its Group, a divider and an overlay. Because there
 * are no variables, any content has to be written into those views directly. The static bind and
 * inflate helpers wrap ViewDataBinding's factory calls, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

public abstract class MessageNoticeItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView button;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references in the layout,
     * so changing buttonGroup's visibility overrides the visibility set on those views one by one.
     */
    @NonNull
    public final Group buttonGroup;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final View contentOverlay;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView contentText1;
    @NonNull
    public final TextView contentText2;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView goIcon;
    /**
     * Stored from the clRoot argument, not from the _root argument given to the superclass;
     * getRoot() returns _root, and the two fields may or may not be the same view.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CheckBox select;
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleText1;
    @NonNull
    public final TextView titleText2;

    /**
     * Parameters follow the layout ids and are stored under other names: n1 becomes divider, space
     * becomes spacer, ivGo becomes goIcon, tvContentTitle1 and tvContentTitle2 become titleText1
     * and titleText2, and viewContentOverlay becomes contentOverlay.
     */
    public MessageNoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSelect, ConstraintLayout clContent, ConstraintLayout clRoot, Group groupButton, ImageView ivGo, View n1, Space space, TextView tvButton, TextView tvContent, TextView tvContent1, TextView tvContent2, TextView tvContentTitle1, TextView tvContentTitle2, TextView tvTime, TextView tvTitle, View viewContentOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.select = cbSelect;
        this.content = clContent;
        this.root = clRoot;
        this.buttonGroup = groupButton;
        this.goIcon = ivGo;
        this.divider = n1;
        this.spacer = space;
        this.button = tvButton;
        this.contentText = tvContent;
        this.contentText1 = tvContent1;
        this.contentText2 = tvContent2;
        this.titleText1 = tvContentTitle1;
        this.titleText2 = tvContentTitle2;
        this.time = tvTime;
        this.title = tvTitle;
        this.contentOverlay = viewContentOverlay;
    }

    public static MessageNoticeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageNoticeItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view tree that is already inflated; the cast assumes that the tree came from
        // item_message_notice.
        return (MessageNoticeItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_message_notice);
    }

    @NonNull
    public static MessageNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MessageNoticeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_notice, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MessageNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container.
        return (MessageNoticeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_notice, null, false, bindingComponent);
    }
}
