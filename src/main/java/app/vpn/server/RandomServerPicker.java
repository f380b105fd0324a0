/*
 * Picks a random element from the leading fraction of a list, so a list sorted best-first yields a
 * random choice among its top entries.
 */
package app.vpn.server;

import androidx.annotation.FloatRange;

import com.cyvano.vpn.db.sqlite.models.ServerJoin;

import rx.functions.Func1;

import java.util.List;
import java.util.Random;

public final class RandomServerPicker implements Func1<List<ServerJoin>, ServerJoin> {
    public final float ratio;
    public Random random;

    public RandomServerPicker(@FloatRange(from = 0.0, to = 1.0) float ratio) {
        this.ratio = ratio;
        this.random = new Random();
    }

    @Override
    public ServerJoin call(List<ServerJoin> serverJoins) {
        // Size of the leading part of the list to pick from
        final int subListSize = (int) Math.ceil(serverJoins.size() * ratio);
        // Because of the ceiling, any non-empty list with a ratio above zero gives at least one
        // candidate: for example, 10 servers at 0.15 give ceil(1.5) = 2, so index 0 or 1. Only an
        // empty list or a ratio of 0 reaches the throw.
        if (subListSize == 0) {
            throw new IllegalArgumentException("Server list is empty");
        } else {
            // Get a random item
            final int arrayIndex = random.nextInt(subListSize);
            return serverJoins.get(arrayIndex);
        }
    }
}
