package app.storage.sql;

import rx.schedulers.Schedulers;

/**
 * Turns a CursorReader into a stream source.
 */
public class CursorOnSubscribe implements rx.Observable.OnSubscribe {

  public final CursorReader reader;

  public CursorOnSubscribe(CursorReader reader) {
    this.reader = reader;
  }

  // Emits the cursor's rows to the subscriber on the io scheduler
  public void call(rx.Subscriber subscriber) {
    rx.Observable.just(subscriber)
        .subscribeOn(Schedulers.io())
        .subscribe(new CursorEmitter(reader));
  }

  /**
   * Untyped entry point. It casts and delegates to call.
   */
  @Override
  public void call(Object subscriber) {
    call((rx.Subscriber) subscriber);
  }
	
}
