/*
 * Deprecated lifecycle owner that hands out a PersonalDataSubcomponent through getSubcomponent.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

@Deprecated
public interface PersonalDataComponent extends LifecycleOwner {

    PersonalDataSubcomponent getSubcomponent();
}
