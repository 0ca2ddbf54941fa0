/*
 * Shows the editor help page, with a web fragment for the content and a drawer of fifteen nav
 * rows, one per help topic. Picking a row through HelpNavListener highlights it, sends its topic
 * string to the web page and closes the drawer. When the page reports a topic through its
 * callback, selectNavByType highlights the matching row and sends nothing back. bindView wires
 * things in order: binding and click proxy, labels, title, web fragment, then the first row
 * highlighted. The highlight lives only in the row backgrounds that highlightNav paints.
 */
package com.dorratec.cama.help;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.databinding.ViewDataBinding;

import base.BaseBindingActivity;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.main.me.WebCordovaFragment;

import app.databinding.EditorHelpBaseBinding;

import app.ui.listener.ClickActionListener;

import resources.ResourceUtils;

/**
 * Both public fields stay null until bindView runs. setLabels and the nav listener read them, so
 * neither may be used earlier.
 */
public class EditorHelpActivity extends BaseBindingActivity {

    /**
     * Created in initWebFragment; the nav listener sends topics and reload requests through it.
     */
    public WebCordovaFragment webFragment;
    public EditorHelpBaseBinding binding;

    /**
     * Row ids in drawer order, where index 0 to 14 matches the case numbers in onNavItemSelected.
     * highlightNav walks this array, so every id listed must exist in the layout: the result of
     * findViewById is used without a check.
     */
    public final int[] navLayoutIds = new int[]{
            ResourceIds.ViewIds.layout_nav0,
            ResourceIds.ViewIds.layout_nav1,
            ResourceIds.ViewIds.layout_nav2,
            ResourceIds.ViewIds.layout_nav3,
            ResourceIds.ViewIds.layout_nav4,
            ResourceIds.ViewIds.layout_nav5,
            ResourceIds.ViewIds.layout_nav6,
            ResourceIds.ViewIds.layout_nav7,
            ResourceIds.ViewIds.layout_nav8,
            ResourceIds.ViewIds.layout_nav9,
            ResourceIds.ViewIds.layout_nav10,
            ResourceIds.ViewIds.layout_nav11,
            ResourceIds.ViewIds.layout_nav12,
            ResourceIds.ViewIds.layout_nav13,
            ResourceIds.ViewIds.layout_nav14,
    };

    @Override
    public void setLabels() {
        // Reads binding, so it only works after bindView has stored it.
        binding.editorHelper.cutTab.setText(ResourceUtils.getStringById(this, ResourceIds.StringIds.edit_clip));
        binding.editorHelper.clipTab.setText(ResourceUtils.getStringById(this, ResourceIds.StringIds.edit_video_stretching));
        binding.editorHelper.transitionText.setText(ResourceUtils.getStringById(this, ResourceIds.StringIds.edit_transition));
        binding.editorHelper.editsTab.setText(ResourceUtils.getStringById(this, ResourceIds.StringIds.edit_sort));
        binding.editorHelper.voiceText.setText(ResourceUtils.getStringById(this, ResourceIds.StringIds.edit_voice));
        binding.editorHelper.stickerText.setText(ResourceUtils.getStringById(this, ResourceIds.StringIds.edit_sticker));
        binding.editorHelper.beatTab.setText(ResourceUtils.getStringById(this, ResourceIds.StringIds.edit_beat));
        binding.editorHelper.speedText.setText(ResourceUtils.getStringById(this, ResourceIds.StringIds.edit_speed));
        binding.editorHelper.rotateText.setText(ResourceUtils.getStringById(this, ResourceIds.StringIds.edit_rotate));
        binding.editorHelper.animationTab.setText(ResourceUtils.getStringById(this, ResourceIds.StringIds.edit_animation));
        binding.editorHelper.keyFrameTab.setText(ResourceUtils.getStringById(this, ResourceIds.StringIds.edit_video_keyframes));
        binding.editorHelper.stickerKeyframesText.setText(ResourceUtils.getStringById(this, ResourceIds.StringIds.edit_sticker_keyframes));
        binding.editorHelper.subtitleKeyframesText.setText(ResourceUtils.getStringById(this, ResourceIds.StringIds.edit_subtitle_keyframes));
        binding.editorHelper.fixedTab.setText(ResourceUtils.getStringById(this, ResourceIds.StringIds.edit_fixed));
        binding.editorHelper.backgroundTab.setText(ResourceUtils.getStringById(this, ResourceIds.StringIds.edit_background));
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.activity_editor_help;
    }

    @Override
    public void bindView(ViewDataBinding binding, Bundle savedInstanceState) {
        // The cast assumes the layout yields an EditorHelpBaseBinding. The field must be set first
        // because the click proxy and setLabels use it right after.
        this.binding = (EditorHelpBaseBinding) binding;
        // As an inner class, the listener reads this activity's binding and webFragment directly.
        this.binding.setClickProxy(new HelpNavListener());
        setLabels();

        this.binding.titleBar.centerTitle.setText(ResourceUtils.getStringById(this, ResourceIds.StringIds.editor_use_help));

        // Set up before the default highlight; its callback may later move the highlight to
        // whatever topic the page reports.
        initWebFragment();
        initExtra();

        // Default highlight first nav
        highlightNav(navLayoutIds[0]);
    }

    /**
     * replace swaps any fragment already in the container, and commit schedules the transaction
     * rather than running it at once. The callback is set on the fragment object itself, so it
     * does not wait for the transaction to run.
     */
    public final void initWebFragment() {
        webFragment = WebCordovaFragment.newInstance("specification", false, false, true, true);
        getSupportFragmentManager().beginTransaction().replace(ResourceIds.ViewIds.fragment_container_view, webFragment).commit();
        webFragment.setCallback(new WebCordovaFragment.PageCallback() {

            @Override
            public void onTypeSelected(String type) {
                // Only highlights. selectNavByType never calls sendType, so a topic the page
                // reports is not echoed back to it.
                selectNavByType(type);
            }

        });
    }

    public final void initExtra() {
    }

    /**
     * Holds the screen's click handlers: leaving, opening the drawer, picking a topic and
     * reloading the page.
     */
    public class HelpNavListener implements ClickActionListener {

        @Override
        public void onPrimaryClick(View view) {
            // The primary click closes the help screen.
            finish();
        }

        @Override
        public void onSecondaryClick(View view) {
            // Opening is skipped when the drawer is already open. closeDrawer below uses the same
            // gravity value, so both act on one drawer.
            if (!binding.drawerLayout.isOpen()) {
                binding.drawerLayout.openDrawer(8388613, true);
            }
        }

        /**
         * The index picks both the row and the topic string. For example, index 3 highlights
         * layout_nav3 and sends "sort". These strings match the cases in selectNavByType, so a
         * round trip from the page lands on the same row. An index outside 0 to 14 matches no
         * case, so nothing is highlighted or sent.
         */
        public void onNavItemSelected(int index) {
            switch (index) {

                case 0: {
                    highlightNav(ResourceIds.ViewIds.layout_nav0);
                    webFragment.sendType("cut");
                    break;
                }

                case 1: {
                    highlightNav(ResourceIds.ViewIds.layout_nav1);
                    webFragment.sendType("stretch");
                    break;
                }

                case 2: {
                    highlightNav(ResourceIds.ViewIds.layout_nav2);
                    webFragment.sendType("transition");
                    break;
                }

                case 3: {
                    highlightNav(ResourceIds.ViewIds.layout_nav3);
                    webFragment.sendType("sort");
                    break;
                }

                case 4: {
                    highlightNav(ResourceIds.ViewIds.layout_nav4);
                    webFragment.sendType("decorate");
                    break;
                }

                case 5: {
                    highlightNav(ResourceIds.ViewIds.layout_nav5);
                    webFragment.sendType("beat");
                    break;
                }

                case 6: {
                    highlightNav(ResourceIds.ViewIds.layout_nav6);
                    webFragment.sendType("shifting");
                    break;
                }

                case 7: {
                    highlightNav(ResourceIds.ViewIds.layout_nav7);
                    webFragment.sendType("rotation");
                    break;
                }

                case 8: {
                    highlightNav(ResourceIds.ViewIds.layout_nav8);
                    webFragment.sendType("sound");
                    break;
                }

                case 9: {
                    highlightNav(ResourceIds.ViewIds.layout_nav9);
                    webFragment.sendType("animation");
                    break;
                }

                case 10: {
                    highlightNav(ResourceIds.ViewIds.layout_nav10);
                    webFragment.sendType("videoKeyframes");
                    break;
                }

                case 11: {
                    highlightNav(ResourceIds.ViewIds.layout_nav11);
                    webFragment.sendType("stickerKeyframes");
                    break;
                }

                case 12: {
                    highlightNav(ResourceIds.ViewIds.layout_nav12);
                    webFragment.sendType("subtitleKeyframes");
                    break;
                }

                case 13: {
                    highlightNav(ResourceIds.ViewIds.layout_nav13);
                    webFragment.sendType("freeze");
                    break;
                }

                case 14: {
                    highlightNav(ResourceIds.ViewIds.layout_nav14);
                    webFragment.sendType("background");
                    break;
                }
            }
            // Runs for every index, matched or not, so a pick always dismisses the drawer.
            binding.drawerLayout.closeDrawer(8388613, true);
        }

        public void onWebRetry() {
            // Reloads the existing web fragment instead of creating a new one.
            webFragment.reloadPage();
        }

    }

    /**
     * Select nav by type could be called from web callback.
     */
    public final void selectNavByType(String type) {
        // Reverse of the topic mapping in onNavItemSelected. A null type throws
        // NullPointerException from the string switch. "cut" has no case of its own and shares the
        // default with any unknown string, so "cut" and "foo" both highlight layout_nav0.
        switch (type) {
            case "transition": {
                highlightNav(ResourceIds.ViewIds.layout_nav2);
                break;
            }
            case "background": {
                highlightNav(ResourceIds.ViewIds.layout_nav14);
                break;
            }
            case "freeze": {
                highlightNav(ResourceIds.ViewIds.layout_nav13);
                break;
            }
            case "subtitleKeyframes": {
                highlightNav(ResourceIds.ViewIds.layout_nav12);
                break;
            }
            case "stickerKeyframes": {
                highlightNav(ResourceIds.ViewIds.layout_nav11);
                break;
            }
            case "videoKeyframes": {
                highlightNav(ResourceIds.ViewIds.layout_nav10);
                break;
            }
            case "animation": {
                highlightNav(ResourceIds.ViewIds.layout_nav9);
                break;
            }
            case "sound": {
                highlightNav(ResourceIds.ViewIds.layout_nav8);
                break;
            }
            case "rotation": {
                highlightNav(ResourceIds.ViewIds.layout_nav7);
                break;
            }
            case "shifting": {
                highlightNav(ResourceIds.ViewIds.layout_nav6);
                break;
            }
            case "beat": {
                highlightNav(ResourceIds.ViewIds.layout_nav5);
                break;
            }
            case "decorate": {
                highlightNav(ResourceIds.ViewIds.layout_nav4);
                break;
            }
            case "sort": {
                highlightNav(ResourceIds.ViewIds.layout_nav3);
                break;
            }
            case "stretch": {
                highlightNav(ResourceIds.ViewIds.layout_nav1);
                break;
            }
            default: {
                highlightNav(ResourceIds.ViewIds.layout_nav0);
                break;
            }
        }
    }

    /**
     * Repaints every row on each call. The row whose id equals id gets the highlight color and the
     * rest get the normal background, so at most one row stands out. An id that is not in
     * navLayoutIds leaves all rows plain.
     */
    public final void highlightNav(@IdRes int id) {
        for (int layoutId : navLayoutIds) {
            if (layoutId == id) {
                findViewById(layoutId).setBackgroundResource(ResourceIds.ColorIds.com_edit_color_enable_false_light_alpha_33);
            } else {
                findViewById(layoutId).setBackgroundResource(ResourceIds.ColorIds.editor_template_bg_color);
            }
        }
    }

}
