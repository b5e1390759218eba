/*
 * A stack that holds each value at most once: pushing a value that is already present moves it to
 * the top instead of adding a copy. Pop and peek return an empty Optional instead of throwing when
 * the stack is empty.
 */
package unnamed;

import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.Iterator;
import java.util.Stack;

public final class DistinctStack<T> {
    public final Stack<T> stack;
    
    public DistinctStack() {
        this.stack = new Stack<>();
    }
    
    public DistinctStack(ArrayList<T> items) {
        this();
        Iterator<T> iterator = items.iterator();
        
        while (iterator.hasNext()) {
            T element = iterator.next();
            this.push(element);
        }
    }
    
    public final void push(T value) {
        // Matches by equals; since values stay unique, this removes the only earlier copy.
        this.stack.remove(value);
        this.stack.push(value);
    }
    
    public final Optional<T> pop() {
        try {
            return Optional.of(this.stack.pop());
        } catch (EmptyStackException e) {
            return Optional.empty();
        }
    }
    
    public final Optional<T> peek() {
        try {
            return Optional.of(this.stack.peek());
        } catch (EmptyStackException e) {
            return Optional.empty();
        }
    }
}
