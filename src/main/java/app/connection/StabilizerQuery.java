/*
 * Ignores the emitted String and returns target.queryChannel for the channel fixed at
 * construction, so each emission repeats the same query.
 */
package app.connection;

import com.dorratec.device.Stabilizer;

import io.reactivex.functions.Function;

public final class StabilizerQuery implements Function {
  public final Stabilizer target;
  public final int channel;
  
  public StabilizerQuery(Stabilizer target, int channel) {
    this.target = target;
    this.channel = channel;
  }
  
  @Override
  public final Object apply(Object o) {
    String addr = (String) o;
    return target.queryChannel(channel);
  }
}
