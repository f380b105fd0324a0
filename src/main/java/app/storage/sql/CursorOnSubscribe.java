package app.storage.sql;

import rx.schedulers.Schedulers;

/**
 * Turns a CursorReader into a stream source.
 */
public class CursorOnSubscribe implements j.h_2.a_2 {

  public final CursorReader reader;

  public CursorOnSubscribe(CursorReader reader) {
    this.reader = reader;
  }

  // Emits the cursor's rows to the subscriber on the io scheduler
  public void call(j.n subscriber) {
    j.h_2.c(subscriber)
        .b(Schedulers.io())
        .c(new CursorEmitter(reader));
  }

  /**
   * Untyped entry point. It casts and delegates to call.
   */
  @Override
  public void a(Object subscriber) {
    call((j.n) subscriber);
  }
	
}
