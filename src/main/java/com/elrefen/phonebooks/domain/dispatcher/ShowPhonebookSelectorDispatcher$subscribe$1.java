/*
 * Kotlin property reference to the phonebook field of a ShowPhonebookSelectorDispatcher receiver:
 * get reads that field, while owner, name and signature let Kotlin reflection describe it as the
 * getPhonebook property.
 */
package com.elrefen.phonebooks.domain.dispatcher;

import kotlin.jvm.internal.PropertyReference0;
import kotlin.reflect.KDeclarationContainer;

import kotlin.jvm.internal.Reflection;

import unnamed.ShowPhonebookSelectorDispatcher;
import unnamed.Metadata;

@Metadata(mv = {1, 1, 13})
final class ShowPhonebookSelectorDispatcher$subscribe$1 extends PropertyReference0 {
   @Override
   public final Object get() {
      return ((ShowPhonebookSelectorDispatcher)this.receiver).phonebook;
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(ShowPhonebookSelectorDispatcher.class);
   }

   @Override
   public final String getSignature() {
      // JVM descriptor of a no-argument getter returning a PhoneBook.
      return "getPhonebook()Lcom/elrefen/phonebooks/domain/PhoneBook;";
   }

   @Override
   public final String getName() {
      return "phonebook";
   }
}
