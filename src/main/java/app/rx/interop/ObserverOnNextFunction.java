/*
 * Kotlin bound method reference to an ObservableEmitter's onNext: calling it forwards the argument
 * to that emitter and returns Unit.
 */
package app.rx.interop;

import io.reactivex.ObservableEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Extracted function method reference `ObservableEmitter::onNext` into class for method reference usages.
 */
public final class ObserverOnNextFunction extends FunctionReference implements Function1 {
    public ObserverOnNextFunction(ObservableEmitter observer) {
        // Arity 1 and the emitter are stored as the reference's bound receiver, which forwardNext
        // later casts back to ObservableEmitter.
        super(1, observer);
    }

    @Override
    public Object invoke(Object p1) {
        // Any object is accepted and passed on unchanged; the emitter's own rules decide what
        // happens with it.
        forwardNext(p1);
        return Unit.INSTANCE;
    }

    // the bound emitter is held as the reference's receiver
    public final void forwardNext(Object p1) {
        ((ObservableEmitter) receiver).onNext(p1);
    }

    /**
     * Owner, signature and name describe the referenced onNext member for Kotlin reflection; they
     * take no part in forwarding values.
     */
    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ObservableEmitter.class);
    }

    @Override
    public final String getSignature() {
        return "onNext(Ljava/lang/Object;)V";
    }

    @Override
    public final String getName() {
        return "onNext";
    }
}
