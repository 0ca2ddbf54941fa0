package beautyparams;

/**
 * The beauty stage's LUT filter; the same holder as app.lut.LutParams.
 */
public class LutParams extends app.lut.LutParams {
}
