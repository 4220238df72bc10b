/*
 * Serializable agreement record linking a person's signature image and a construction site to an
 * object given by type and guid.
 */
package br.com.quameza.domain.entity.agreement

import java.io.Serializable
import java.util.Date

class Agreement(
    val guid: String?,
    val personGuid: String?,
    val signatureImageUri: String?,
    val constructionSiteGuid: String?,
    val objectableType: String?,
    val objectableGuid: String?,
    val createdAt: Date?,
    val updatedAt: Date?
) : Serializable {
}
