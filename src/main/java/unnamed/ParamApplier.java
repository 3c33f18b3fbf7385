/*
 * Writes the stored string into a ParamSink according to kind: kind 0 puts it unchanged under ID,
 * other kinds put ListFactory.wrap of it under NAME, and kind 1 then also calls ParamKeys.flush
 * with 5.
 */
package unnamed;

public final class ParamApplier extends Lambda implements MutationBlock {
  public final String value;

  public final byte kind;

  public ParamApplier(String value, byte kind) {
    super(1);
    this.kind = kind;
    this.value = value;
  }

  @Override
  public final Object invoke(Object obj) {
    ParamSink sink = (ParamSink) obj;
    switch (this.kind) {
      case 0:
        KeyType keyType = ParamNames.ID;
        sink.put(keyType, this.value);
        return UnitValue.INSTANCE;
      case 1:
        sink.put(ParamNames.NAME, ListFactory.wrap(this.value));
        ParamKeys.flush(sink, 5);
        return UnitValue.INSTANCE;
      default:
        sink.put(ParamNames.NAME, ListFactory.wrap(this.value));
        return UnitValue.INSTANCE;
    }
  }
}
