/*
 * SASL PLAIN variant whose authentication text is the authentication id's bytes followed directly
 * by the standard PLAIN text the superclass produces.
 */
package unnamed;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.sasl.provided.SASLPlainMechanism;
import org.jivesoftware.smack.util.ByteUtils;

public class DeviceSaslPlainMechanism extends SASLPlainMechanism {

	  @Override
	  public byte[] getAuthenticationText() throws SmackException {

	        return ByteUtils.concact(toBytes(authenticationId), super.getAuthenticationText());
	  }

	   @Override
	   public SASLPlainMechanism newInstance() {
		    // Smack asks for a fresh mechanism object through newInstance, so returning this
		    // subclass keeps the custom authentication text in use.
		    return new DeviceSaslPlainMechanism();
	   }

	   @Override
	   public int getPriority() {
		   return 1;
	   }

}
