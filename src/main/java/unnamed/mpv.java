package unnamed;

import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

/**
 * The name some callers give Kotlin's FunctionReference (a function bound to its receiver): Hs is
 * its owner, Ht its signature and gZn the receiver.
 */
public abstract class mpv extends FunctionReference {
    protected final Object gZn;

    protected mpv(int arity, Object receiver) {
        super(arity, receiver);
        this.gZn = receiver;
    }

    public abstract KDeclarationContainer Hs();

    public abstract String Ht();

    @Override
    public KDeclarationContainer getOwner() {
        return Hs();
    }

    @Override
    public String getSignature() {
        return Ht();
    }
}
