/*
 * Holds one of two alternatives, left or right. A side counts as present only when its field is
 * non-null, so a null value counts as absent. The factory methods each set one side, and the
 * transforms and callbacks act on whichever side is set, returning this instance or a new one.
 * Equality, hashing and the string form use both fields.
 */
package unnamed;

import com.annimon.stream.Objects;

import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

import java.util.NoSuchElementException;

public final class Either<A, B> {
    private A left = null;
    private B right = null;
    
    private Either(A left, B right) {
        this.left = left;
        this.right = right;
    }
    
    public static <A, B> Either<A, B> left(A left) {
        return new Either<>(left, null);
    }
    
    public static <A, B> Either<A, B> right(B right) {
        return new Either<>(null, right);
    }
    
    public final boolean isLeft() {
        return this.left != null;
    }
    
    public final boolean isRight() {
        return this.right != null;
    }
    
    public final A getLeft() {
        if (this.left == null) {
            throw new NoSuchElementException("No left value present");
        } else {
            return this.left;
        }
    }
    
    public final B getRight() {
        if (this.right == null) {
            throw new NoSuchElementException("No right value present");
        } else {
            return this.right;
        }
    }
    
    public final Either<B, A> swap() {
        return new Either<>(this.right, this.left);
    }
    
    public final Either<A, B> ifRight(ValueAction<B> action) {
        if (this.right != null) {
            action.execute(this.right);
        }
        
        return this;
    }
    
    public final Either<A, B> ifLeft(ValueAction<A> action) {
        if (this.left != null) {
            action.execute(this.left);
        }
        
        return this;
    }
    
    /**
     * When right is set the right function runs; otherwise the left function receives left, even
     * if left is null.
     */
    public final <C> C fold(Function<A, C> lf, Function<B, C> rf) {
        return this.right != null ? rf.apply(this.right) : lf.apply(this.left);
    }
    
    public final <C> Either<A, C> mapRight(Function<B, C> transform) {
        // Example: right(3) mapped with x -> x + 1 gives right(4), while a left-sided instance
        // keeps its left value and only takes the new right type.
        return this.right != null ? new Either<A, C>(this.left, transform.apply(this.right)) : Either.<A, C>left(this.left);
    }
    
    public final <C> Either<C, B> mapLeft(Function<A, C> transform) {
        return this.left != null ? new Either<C, B>(transform.apply(this.left), this.right) : Either.<C, B>right(this.right);
    }
    
    public final boolean filterRight(Predicate<B> predicate) {
        // True for any left-sided instance without calling the predicate, otherwise the
        // predicate's verdict on right. When both sides are null, getRight throws
        // NoSuchElementException.
        return this.isLeft() || predicate.test(this.getRight());
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            Either<?, ?> other = (Either<?, ?>)o;
            return Objects.equals(this.left, other.left) && Objects.equals(this.right, other.right);
        } else {
            return false;
        }
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.left, this.right});
    }
    
    @Override
    public String toString() {
        // An instance with both sides null prints as right=null.
        return this.isLeft() ? "Either{left=" + this.left + '}' : "Either{right=" + this.right + '}';
    }
}
