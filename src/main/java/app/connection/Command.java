/*
 * Holds an integer code and parameter; equality needs both fields to match, and the hash combines
 * them as code * 31 + param.
 */
package app.connection;

/**
 * @Name Cmd
 * @Description Command
 */
public class Command {

  public int code;
  public int param;
  
  /**
   * A code-only command gets param 0, so new Command(5) equals new Command(5, 0).
   */
  public Command(int code) {
    this(code, 0);
  }
  
  public Command(int code, int param) {
    this.code = code;
    this.param = param;
  }
  
  public int getCode() {
    return code;
  }
  
  public int getParam() {
    return param;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Command)) return false;
    Command cmd = (Command) o;
    if (code != cmd.code) return false;
    return param == cmd.param;
  }

  @Override
  public int hashCode() {
    // For example, code 2 with param 7 hashes to 69.
    return code * 31 + param;
  }

  @Override
  public String toString() {
    return "Cmd{" +
        "code=" + code +
        ", param=" + param +
        '}';
  }
}
