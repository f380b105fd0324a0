package app.storage.sql;

import rx.schedulers.Schedulers;

/**
 * Turns a CursorReader into a stream source.
 */
public class CursorOnSubscribe<T> implements rx.Observable.OnSubscribe<T> {

  public final CursorReader<T> reader;

  public CursorOnSubscribe(CursorReader<T> reader) {
    this.reader = reader;
  }

  // Emits the cursor's rows to the subscriber on the io scheduler
  @Override
  public void call(rx.Subscriber<? super T> subscriber) {
    rx.Observable.just(subscriber)
        .subscribeOn(Schedulers.io())
        .subscribe(new CursorEmitter<>(reader));
  }
	
}
