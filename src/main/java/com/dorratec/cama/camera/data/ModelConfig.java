/*
 * Maps each device Model to its name and reset-tip strings, four drawable resource ids and four
 * capability flags, and offers static lookups over these mappings. There are two lookup families:
 * fromModel and fromName search only the configs that isShowed admits and fall back to UNKNOWN,
 * while findByModel scans every constant and returns null on a miss. The capability checks build
 * on findByModel. Streams and loops walk values() in declaration order, so the order of the
 * constants decides which match wins and the order of the returned lists and arrays.
 */
package com.dorratec.cama.camera.data;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.dorratec.cama.ResourceIds;
import com.dorratec.device.DeviceManager;
import com.dorratec.protocol.constants.Model;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public enum ModelConfig {

    /**
     * Arguments follow the constructor order: model, reset tip, name, the four drawables, then
     * supportEventFocus, supportCustomStory, supportRedefineKey and yAxisReversedForTracking.
     */
    SMOOTH_5S_AI(
            Model.SMOOTH5S_AI,
            ResourceIds.StringIds.device_help_reset_tip_fn_one,
            ResourceIds.StringIds.story_more_device_sm5S_ai,
            ResourceIds.DrawableIds.pic_sblj_jhsb_579,
            ResourceIds.DrawableIds.pic_sblj_ljbz_579,
            ResourceIds.DrawableIds.image_fn_button,
            ResourceIds.DrawableIds.pic_lianjie_smooth5sai,
            true,
            true,
            false,
            false
    ),

    SMOOTH_5S(
            Model.SMOOTH5S,
            ResourceIds.StringIds.device_help_reset_tip_fn_one,
            ResourceIds.StringIds.story_more_device_sm5s,
            ResourceIds.DrawableIds.pic_sblj_jhsb_118,
            ResourceIds.DrawableIds.pic_sblj_ljbz_118,
            ResourceIds.DrawableIds.image_fn_button,
            ResourceIds.DrawableIds.pic_lianjie_smooth5s,
            true,
            true,
            false,
            false
    ),


    SMOOTH_Q4(
            Model.SMOOTHQ4,
            ResourceIds.StringIds.device_help_reset_tip_power_one,
            ResourceIds.StringIds.story_more_device_q4,
            ResourceIds.DrawableIds.pic_sblj_jhsb_117,
            ResourceIds.DrawableIds.pic_sblj_ljbz_117_1,
            ResourceIds.DrawableIds.image_power_button,
            ResourceIds.DrawableIds.pic_lianjie_smoothq4,
            false,
            true,
            false,
            true
    ),


    SMOOTH_5(
            Model.SMOOTH5,
            ResourceIds.StringIds.device_help_reset_tip_fn_one,
            ResourceIds.StringIds.story_more_device_sm5,
            ResourceIds.DrawableIds.pic_sblj_jhsb_smooth5,
            ResourceIds.DrawableIds.pic_sblj_jhsb_smooth5_wire,
            ResourceIds.DrawableIds.image_fn_button,
            ResourceIds.DrawableIds.pic_lianjie_smooth5,
            true,
            true,
            false,
            false
    ),

    SMOOTH_Q3(
            Model.SMOOTHQ3,
            ResourceIds.StringIds.device_help_reset_tip_power_one,
            ResourceIds.StringIds.story_more_device_q3,
            ResourceIds.DrawableIds.pic_sblj_jhsb_552,
            ResourceIds.DrawableIds.pic_sblj_jhsb_552_q3,
            ResourceIds.DrawableIds.image_power_button,
            ResourceIds.DrawableIds.pic_lianjie_smoothq3,
            false,
            true,
            false,
            true
    ),

    SMOOTH_X2(
            Model.SMOOTHX2,
            ResourceIds.StringIds.device_help_reset_tip_power_one,
            ResourceIds.StringIds.story_more_device_x2,
            ResourceIds.DrawableIds.pic_sblj_jhsb_116,
            ResourceIds.DrawableIds.pic_sblj_jhsb_116_x2,
            ResourceIds.DrawableIds.image_power_button,
            ResourceIds.DrawableIds.pic_lianjie_smoothx2,
            false,
            false,
            true,
            true
    ),
    /**
     * Hidden by isShowed, so fromModel(Model.SMOOTHXS_HI) and fromName("SMOOTH_XS_HI") both yield
     * UNKNOWN, while findByModel and getFilters still include it; its resources and flags match
     * SMOOTH_XS.
     */
    SMOOTH_XS_HI(
            Model.SMOOTHXS_HI,
            ResourceIds.StringIds.device_help_reset_tip_power_one,
            ResourceIds.StringIds.story_more_device_xs_hi,
            ResourceIds.DrawableIds.pic_sblj_jhsb_551,
            ResourceIds.DrawableIds.pic_sblj_jhsb_551_xk,
            ResourceIds.DrawableIds.image_power_button,
            ResourceIds.DrawableIds.pic_lianjie_smoothxs,
            false,
            false,
            true,
            true
    ),

    SMOOTH_XS(
            Model.SMOOTHXS,
            ResourceIds.StringIds.device_help_reset_tip_power_one,
            ResourceIds.StringIds.story_more_device_xs,
            ResourceIds.DrawableIds.pic_sblj_jhsb_551,
            ResourceIds.DrawableIds.pic_sblj_jhsb_551_xk,
            ResourceIds.DrawableIds.image_power_button,
            ResourceIds.DrawableIds.pic_lianjie_smoothxs,
            false,
            false,
            true,
            true
    ),

    SMOOTH_X(
            Model.SMOOTHX,
            ResourceIds.StringIds.device_help_reset_tip_power_one,
            ResourceIds.StringIds.story_more_device_x,
            ResourceIds.DrawableIds.pic_sblj_jhsb_2020xp,
            ResourceIds.DrawableIds.pic_sblj_ljbz_2020xp_xk,
            ResourceIds.DrawableIds.image_power_button,
            ResourceIds.DrawableIds.pic_lianjie_smoothx,
            false,
            false,
            true,
            true
    ),

    /**
     * Fallback for fromModel and fromName when nothing matches; all four flags are false, and it
     * is left out of getFilters and of the shown list.
     */
    UNKNOWN(
            Model.UNKNOWN,
            ResourceIds.StringIds.device_help_reset_tip_power_one,
            ResourceIds.StringIds.story_more_device_unknown,
            ResourceIds.DrawableIds.pic_sblj_jhsb_2020xp,
            ResourceIds.DrawableIds.pic_sblj_ljbz_2020xp_xk,
            ResourceIds.DrawableIds.image_power_button,
            ResourceIds.DrawableIds.pic_lianjie_noimages,
            false,
            false,
            false,
            false
    );

    /**
     * Compared by identity in findByModel and matchesModel; each constant holds a different value,
     * so at most one constant matches a given model.
     */
    public final Model model;

    /**
     * In every constant the fn_one reset tip goes with image_fn_button and the power_one tip with
     * image_power_button, so change both together.
     */
    @StringRes
    public final int resetStr;

    @StringRes
    public final int nameStr;

    public final @DrawableRes
    int activationImage;/*激活使用*/
    public final @DrawableRes
    int productImageRes;/*硬件图片*/
    public final @DrawableRes
    int resetImageRes;/*重置对应的按键图片*/
    public final @DrawableRes
    int connectionHelpImageRes;/*连接帮助图片*/

    /** 机型是否支持轨迹相关功能 */
    public final boolean supportEventFocus;
    /** 机型是否支持自定义玩法功能 */
    public final boolean supportCustomStory;
    /** 机型是否支持重定义按钮功能 */
    public final boolean supportRedefineKey;
    /** 机型是否在轨迹相关模式需要对y轴位移取反。 */
    public final boolean yAxisReversedForTracking;

    /**
     * Runs once per constant during class initialization; all fields are final, so a constant's
     * configuration cannot change at runtime.
     */
    ModelConfig(
            Model model,
            int resetStr,
            int nameStr,
            @DrawableRes int activationImage,
            @DrawableRes int productImageRes,
            @DrawableRes int resetImageRes,
            @DrawableRes int connectionHelpImageRes,
            boolean supportEventFocus,
            boolean supportCustomStory,
            boolean supportRedefineKey,
            boolean yAxisReversedForTracking) {
        this.model = model;
        this.resetStr = resetStr;
        this.nameStr = nameStr;
        this.activationImage = activationImage;
        this.productImageRes = productImageRes;
        this.resetImageRes = resetImageRes;
        this.connectionHelpImageRes = connectionHelpImageRes;
        this.supportEventFocus = supportEventFocus;
        this.supportCustomStory = supportCustomStory;
        this.supportRedefineKey = supportRedefineKey;
        this.yAxisReversedForTracking = yAxisReversedForTracking;
    }

    /**
     * Returns the first shown config whose model matches, so an unlisted model such as
     * Model.SMOOTHXS_HI gives UNKNOWN, never null.
     */
    public static ModelConfig fromModel(Model model) {
        return getShowedModelConfigs()
                .stream()
                .filter(config -> matchesModel(model, config))
                .findFirst()
                .orElse(UNKNOWN);
    }

    /**
     * Compares against the constant identifier exactly: "SMOOTH_Q4" gives SMOOTH_Q4, but
     * "smooth_q4" or null gives UNKNOWN, since name().equals(null) is false.
     */
    public static ModelConfig fromName(String name) {
        return getShowedModelConfigs()
                .stream()
                .filter(config -> matchesName(name, config))
                .findFirst()
                .orElse(UNKNOWN);
    }

    /**
     * Collects the model of every constant except UNKNOWN, nine in declaration order, including
     * the hidden SMOOTH_XS_HI.
     */
    public static Model[] getFilters() {
        return Arrays.stream(values())
                .filter(ModelConfig::isKnown)
                .map(ModelConfig::getModel)
                .toArray(ModelConfig::createModelArray);
    }

    /**
     * New array holding all ten constants in declaration order, with UNKNOWN last, the same
     * contents as values().
     */
    public static ModelConfig[] getConfigArray() {
        return new ModelConfig[] {
                SMOOTH_5S_AI,
                SMOOTH_5S,
                SMOOTH_Q4,
                SMOOTH_5,
                SMOOTH_Q3,
                SMOOTH_X2,
                SMOOTH_XS_HI,
                SMOOTH_XS,
                SMOOTH_X,
                UNKNOWN
        };
    }

    /**
     * Filters values() through isShowed, giving eight configs in declaration order.
     */
    public static List<ModelConfig> getShowedModelConfigs() {
        return Arrays.stream(values())
                .filter(ModelConfig::isShowed)
                .collect(Collectors.toList());
    }

    /**
     * Needs a connection and a non-null model before any lookup; only SMOOTH_5S_AI, SMOOTH_5S and
     * SMOOTH_5 set this flag.
     */
    public static boolean isSupportEventFocus(boolean connectState, @Nullable Model model) {
        if (!connectState || model == null) {
            return false;
        }
        ModelConfig config = findByModel(model);
        return config != null && config.supportEventFocus;
    }

    /**
     * A model without a config gives false instead of failing; SMOOTH_X2, SMOOTH_XS_HI, SMOOTH_XS
     * and SMOOTH_X set this flag.
     */
    public static boolean isSupportRedefineKey(Model model) {
        ModelConfig config = findByModel(model);
        return config != null && config.supportRedefineKey;
    }

    /**
     * True only for SMOOTH_5S_AI, SMOOTH_5S, SMOOTH_Q4, SMOOTH_5 and SMOOTH_Q3; any other model
     * gives false.
     */
    public static boolean isSupportedCustomSmart(@NonNull Model model) {
        ModelConfig config = findByModel(model);
        return config != null && config.supportCustomStory;
    }

    /**
     * Takes the model of the device that DeviceManager reports as current, not a parameter; true
     * for SMOOTH_Q4, SMOOTH_Q3, SMOOTH_X2, SMOOTH_XS_HI, SMOOTH_XS and SMOOTH_X.
     */
    public static boolean isYAxisReversedForTracking() {
        ModelConfig config = findByModel(DeviceManager.getInstance().getCurrentDevice().model);
        return config != null && config.yAxisReversedForTracking;
    }

    /**
     * Scans all ten constants, hidden ones included, and returns the first identity match or null,
     * so callers must check for null.
     */
    public static ModelConfig findByModel(Model model) {
        for (ModelConfig config : values()) {
            if (config.model == model) {
                return config;
            }
        }
        return null;
    }

    public static boolean matchesModel(Model model, ModelConfig config) {
        return config.model == model;
    }

    public static boolean matchesName(String name, ModelConfig config) {
        return config.name().equals(name);
    }

    public static boolean isKnown(ModelConfig config) {
        return config != UNKNOWN;
    }

    public static Model getModel(ModelConfig config) {
        return config.model;
    }

    /**
     * Generator for toArray in getFilters, so the result is typed Model[] and not Object[].
     */
    public static Model[] createModelArray(int length) {
        return new Model[length];
    }

    /** 机型是否在列表中展示 */
    public static boolean isShowed(ModelConfig config) {
        // Only SMOOTH_XS_HI and UNKNOWN are hidden; any new constant is shown unless it is added
        // to this check.
        return config != SMOOTH_XS_HI && config != UNKNOWN;
    }
}
