/*
 * Routes a number to one of two callback shapes; implementations decide which one fires.
 */
package unnamed;

//
// Handles several strategies for dealing with carrier selection
//
public interface CarrierSelectionHandler {
    interface NumberCallback{
        void execute(String number);
    }

    interface ParameterizedCallback{
        /**
         * The executor fills these with normalized number, national number, carrier code and
         * prefixEnd.
         */
        void execute(String number, String countryCode, String carrierSelectionCode, int bound);
    }

    void handle(
            String number,
            NumberCallback callback,
            ParameterizedCallback parameterizedCallback
    );
}
