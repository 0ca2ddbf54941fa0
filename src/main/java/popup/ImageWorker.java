/*
 * Shows a modal ListPopupWindow of text labels under an anchor view and reports the chosen
 * position. Labels come either as strings or as string resource ids, which showPopup turns into
 * text and hands to showListPopup. The row whose label equals the current text is preselected, and
 * row text can be tinted with a color state list.
 */
package popup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

import resources.ResourceUtils;

/**
 * Drop-down choosers anchored under a form row; the row's current text is shown as selected and
 * the chosen position is handed to the listener.
 */
public final class ImageWorker {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private ImageWorker() {
    }

    /** Items given as string resource ids. */
    public static void showPopup(Context context, View anchor, String current, ColorStateList textColors,
                                 List<Integer> labelResIds, OnItemSelectedListener listener) {
        List<String> labels = new ArrayList<>();
        for (Integer resId : labelResIds) {
            // Labels keep the order of the id list, so the reported index matches the position of
            // the id.
            labels.add(ResourceUtils.getText(context, resId));
        }
        showListPopup(context, anchor, current, textColors, labels, listener);
    }

    public static void showListPopup(Context context, View anchor, String current, ColorStateList textColors,
                                     List<String> labels, OnItemSelectedListener listener) {
        // With a null context or null or empty labels, nothing is shown and the listener is never
        // called.
        if (context == null || labels == null || labels.isEmpty()) {
            return;
        }
        // Copying the labels keeps later changes to the caller's list out of the adapter.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, new ArrayList<>(labels)) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                if (textColors != null) {
                    view.setTextColor(textColors);
                }
                return view;
            }
        };
        ListPopupWindow popup = new ListPopupWindow(context);
        popup.setAdapter(adapter);
        popup.setAnchorView(anchor);
        popup.setModal(true);
        popup.setOnItemClickListener((parent, view, position, id) -> {
            // The popup is dismissed before the listener runs, so it is already gone when the
            // choice is handled.
            popup.dismiss();
            listener.onItemSelected(position);
        });
        popup.show();
        // Selection is set after show, since ListPopupWindow has its list only while shown. For
        // labels [Low, High] and current High, index 1 is selected. An unmatched current gives -1
        // and no selection, and duplicate labels select the first.
        int selected = labels.indexOf(current);
        if (selected >= 0) {
            popup.setSelection(selected);
        }
    }
}
