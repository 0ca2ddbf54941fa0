/*
 * Carries one module's settings as mutable fields with plain getters and setters; nothing is
 * validated, and references are stored as given.
 */
package app.connection;

import com.dorratec.protocol.constants.Model;
import com.dorratec.protocol.message.bl.other.UpgradeLink;

import java.util.Arrays;

public class Module {
  public Model model;
  public int id;
  public UpgradeLink link;
  public boolean dependency;
  public boolean external;
  /**
   * Stays null until setSuffix is called. getSuffix returns this same array, so a caller that
   * changes it changes the module too.
   */
  public String[] suffix;
  
  public Model getModel() {
    return model;
  }

  public void setModel(Model model) {
    this.model = model;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public UpgradeLink getLink() {
    return link;
  }

  public void setLink(UpgradeLink link) {
    this.link = link;
  }

  public boolean isDependency() {
    return dependency;
  }

  public void setDependency(boolean dependency) {
    this.dependency = dependency;
  }

  public boolean isExternal() {
    return external;
  }

  public void setExternal(boolean external) {
    this.external = external;
  }

  public String[] getSuffix() {
    return suffix;
  }

  /**
   * Calling it with no arguments stores an empty array, not null.
   */
  public void setSuffix(String... suffix) {
    this.suffix = suffix;
  }

  @Override
  public String toString() {
    // Arrays.toString prints the suffix elements, or null while unset.
    return "Module{" +
        "model=" + model +
        ", id=" + id +
        ", link=" + link +
        ", dependency=" + dependency +
        ", external=" + external +
        ", suffix=" + Arrays.toString(suffix) +
        '}';
  }
}
