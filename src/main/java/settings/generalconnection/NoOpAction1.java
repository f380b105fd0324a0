/*
 * A shared do-nothing callback. The one-argument-free updateGeneralConnectionSettings passes its
 * singleton as the start callback, so setters can save without any hooks.
 */
package settings.generalconnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction1 extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction1 INSTANCE = new NoOpAction1();

    public NoOpAction1() {
        super(0);
    }

    @Override
    public Unit invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }

}
