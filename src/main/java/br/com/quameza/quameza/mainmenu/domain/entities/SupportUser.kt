/*
 * Holds a support contact's company GUID and phone number as read-only values.
 */
package br.com.quameza.quameza.mainmenu.domain.entities

class SupportUser(val companyGuid: String, val phoneNumber: String)
