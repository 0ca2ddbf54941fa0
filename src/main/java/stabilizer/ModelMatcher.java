/*
 * Maps a device name to a known Model in two steps. The regex pulls a base name off the front of
 * the device name. findModelByName then scans every Model value for the first BLE-HID model whose
 * non-blank HID name equals that base name. parseModel chains the two steps and returns null when
 * either step fails, and InstanceHolder keeps one shared instance.
 */
package stabilizer;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.dorratec.protocol.constants.Model;

import java.util.Arrays;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.StringUtils;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ModelMatcher {

  // captures the name in front of a four-character suffix
  public final String regex = "(?i)((?:hi-)?\\w+(?:[- ]\\w+(?:-\\w+)?)?)(?=[_ ]?\\w{4})";
  /**
   * Compiled once per instance. The lookahead requires four word characters, optionally after an
   * underscore or space, to follow the captured name, and (?i) makes the match case-insensitive.
   */
  public final Pattern pattern = Pattern.compile(regex);

  public ModelMatcher() {
  }

  public static boolean hasValidHidName(Model m) {
    return StringUtils.isNotBlank(m.getHidName());
  }

  public static boolean matchesHidName(String s, Model m) {
    // Exact, case-sensitive equals; because extractName lowercases its result, only lowercase HID
    // names can match through parseModel.
    return m.getHidName().equals(s);
  }

  public static boolean isBleHid(Model model) {
    return model.getFunctions().bleHid == 1;
  }

  public static ModelMatcher getInstance() {
    return InstanceHolder.getInstance();
  }

  public final Optional<Model> findModelByName(String name) {
    return Arrays.stream(Model.values())
        .filter(ModelMatcher::isBleHid)
        .filter(ModelMatcher::hasValidHidName)
        .filter(m -> matchesHidName(name, m))
        .findFirst();
  }

  public final Optional<String> extractName(String deviceName) {
    String s = null;

    Matcher matcher = pattern.matcher(deviceName);
    if (matcher.find()) {
      s = matcher.group(1);
      if (s != null) {
        // drop a trailing underscore and compare case-insensitively
        s = s.replaceAll("_$", "").toLowerCase();
      }
    }
    return Optional.ofNullable(s);
  }

  /**
   * Parses the model from a device name.
   *
   * @param bleName the bleName of device
   * @return Model, maybe null
   */
  @Nullable
  public Model parseModel(String bleName) {
    return extractName(bleName)
        .flatMap(this::findModelByName)
        .orElse(null);
  }

  public static class InstanceHolder {

    public static final ModelMatcher INSTANCE = new ModelMatcher();

    public static ModelMatcher getInstance() {
      return INSTANCE;
    }
  }
}
