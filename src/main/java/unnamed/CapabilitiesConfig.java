/*
 * Mutable holder of five capability flags, all false by default and set through public fields;
 * toString reports every flag except supportsExtra.
 */
package unnamed;

public final class CapabilitiesConfig {

		public boolean supportsVoip = false;

		public boolean supportsIncomingCalls = false;

		public boolean supportsCustomerCare = false;

		public boolean supportsVoipPush = false;

	        public boolean supportsExtra = false;

		@Override
		public final String toString() {
			return "CapabilitiesConfig [supportsVoip=" + supportsVoip + ", supportsIncomingCalls=" + supportsIncomingCalls
					+ ", supportsCustomerCare=" + supportsCustomerCare + ", supportsVoipPush=" + supportsVoipPush + "]";
		}

}
