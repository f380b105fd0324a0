package app.storage.sql;

import android.database.Cursor;

import static app.log.AutoTagLogger.logger;

/**
 * Reads objects from a cursor and emits them to a subscriber
 */
public final class CursorEmitter<T> implements rx.functions.Action1<rx.Subscriber<? super T>> {

  public final CursorReader<T> reader;

  public CursorEmitter(CursorReader<T> reader) {
    this.reader = reader;
  }


  @Override
  public void call(rx.Subscriber<? super T> subscriber) {
    Cursor cursor = reader.getCursor();

    // Moves to first again, so emission always starts at row one.
    if (cursor.moveToFirst()) {
      do {
        // Stops reading once the subscriber has unsubscribed.
        if (subscriber.isUnsubscribed()) {
          break;
        }

        try {
          T data = reader.readObject();
          subscriber.onNext(data);
        } catch (Exception e) {
          String message = "catching the random bug where object creation fails:  "
              + e
              + ".message)";
          subscriber.onError(e);
          logger.logInfo(message, kotlin.Unit.INSTANCE);
          return;
        }

      } while (cursor.moveToNext());
    }


    // Completion is signalled after the last row or an early break, never after an error.
    subscriber.onCompleted();
  }
}
