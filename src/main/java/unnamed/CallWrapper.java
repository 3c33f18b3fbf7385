/*
 * Pairs a newly built Engine with an interceptor list, an executed flag, a run counter and a
 * per-instance lock object. As a ValueSource it returns that lock as its value and the engine's
 * source as its state.
 */
package unnamed;

import java.util.ArrayList;

public final class CallWrapper implements ValueSource {
   public final Engine engine;
   public final ArrayList interceptors;
   public boolean executed;
   public int executionCount;
   public final Object lock;

   public CallWrapper(EngineHost host, boolean enabled) {
      this.engine = new Engine(host, enabled);
      this.interceptors = new ArrayList();
      this.lock = new Object();
   }

   @Override
   public final Object getValue() {
      return this.lock;
   }

   @Override
   public final SourceState getSource() {
      return this.engine.source;
   }
}
