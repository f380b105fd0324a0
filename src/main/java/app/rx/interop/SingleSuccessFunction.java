/*
 * Kotlin bound method reference to a SingleEmitter's onSuccess: calling it forwards the argument
 * to that emitter and returns Unit.
 */
package app.rx.interop;

import io.reactivex.SingleEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Extracted function method reference `SingleEmitter::onSuccess` into class for method reference usages.
 */
public final class SingleSuccessFunction extends FunctionReference implements Function1 {
    public SingleSuccessFunction(SingleEmitter observer) {
        // Arity 1 and the emitter are stored as the reference's bound receiver, which
        // forwardSuccess later casts back to SingleEmitter.
        super(1, observer);
    }

    @Override
    public Object invoke(Object p1) {
        // Any object is accepted and passed on unchanged; the emitter's own rules decide what
        // happens with it.
        forwardSuccess(p1);
        return Unit.INSTANCE;
    }

    // the bound emitter is held as the reference's receiver
    public final void forwardSuccess(Object p1) {
        ((SingleEmitter) receiver).onSuccess(p1);
    }

    /**
     * Owner, signature and name describe the referenced onSuccess member for Kotlin reflection;
     * they take no part in forwarding the value.
     */
    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(SingleEmitter.class);
    }

    @Override
    public final String getSignature() {
        return "onSuccess(Ljava/lang/Object;)V";
    }

    @Override
    public final String getName() {
        return "onSuccess";
    }
}
