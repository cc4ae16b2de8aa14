/*
 * Empty serializable marker type; implementers need only Serializable.
 */
package com.alvatix.loanproduct.listener;

import java.io.Serializable;

public interface LoanTabChangeListener extends Serializable {

}
