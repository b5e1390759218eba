/*
 * Stores three strings, a last, a previous and a default value, each read back as an Optional and
 * written through its own setter.
 */
package unnamed;

import com.annimon.stream.Optional;

public interface StringStore {
    
    public Optional<String> getLastValue();
    
    public Optional<String> getPreviousValue();
    
    public Optional<String> getDefaultValue();
    
    public void setLastValue(String lastValue);
    
    public void setPreviousValue(String previousValue);
    
    public void setDefaultValue(String defaultValue);
}
