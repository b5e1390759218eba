package com.elrefen.directline.model.channeldata.response;

import java.io.Serializable;

/**
 * The "value" of a card action; its subclasses hold what each action type carries.
 */
public class CardActionValue implements Serializable {
}
