/*
 * Declares no members; the admin and dashboard indicators implement it as a shared type.
 */
package br.com.quameza.domain.entity.constructionsite.indicator;

public interface IndicatorsContract
{
}
