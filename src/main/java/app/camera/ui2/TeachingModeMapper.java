/*
 * Adapts a fixed FunctionType into a Function that returns that type's TeachingMode whatever
 * GuideStep it receives.
 */
package app.camera.ui2;

import com.dorratec.cama.camera.teach.data.FunctionType;
import com.dorratec.cama.camera.teach.data.GuideStep;
import com.dorratec.cama.camera.teach.data.TeachingMode;

import java.util.function.Function;

/**
 * java.util.function.Function 的实现：忽略输入的 {@link GuideStep}，
 * 将构造时给定的 {@link FunctionType} 映射为 {@link TeachingMode}。
 */
public final class TeachingModeMapper implements Function<GuideStep, TeachingMode> {
    public final FunctionType type;

    public TeachingModeMapper(FunctionType type) {
        this.type = type;
    }

    @Override
    public TeachingMode apply(GuideStep guideStep) {
        // The GuideStep argument is never read, so the result depends only on type.
        return TeachingMode.getModeFromType(type);
    }
}
