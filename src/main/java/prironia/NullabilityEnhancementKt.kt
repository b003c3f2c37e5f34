/*
 * Merges a Java type's own nullability and mutability qualifiers with those of its super
 * qualifiers. enhanceQualifier first picks nullability from non-warning qualifiers only and falls
 * back to all qualifiers; it then picks mutability. Both choices rest on selectQualifier. The
 * result also records whether the type is definitely not-null and whether the chosen nullability
 * came from the fallback pass.
 */
package prironia

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier
import kotlin.reflect.jvm.internal.impl.types.TypeSystemCommonBackendContext
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker

fun JavaTypeQualifiers.enhanceQualifier(
    superQualifiers: Collection<JavaTypeQualifiers>,
    isCovariant: Boolean,
    isTypeParameter: Boolean,
    isForceNullable: Boolean
): JavaTypeQualifiers {
    // Qualifiers that are not warning-only are tried first
    val strictNullability = superQualifiers.mapNotNull { superQualifier -> superQualifier.nullabilityUnlessWarning }
        .toSet().selectNullability(this.nullabilityUnlessWarning, isCovariant)
    // Warning-only qualifiers are admitted only when the strict pass yields null; an own
    // FORCE_FLEXIBILITY qualifier wins in either pass.
    val type = strictNullability ?: superQualifiers.mapNotNull { superQualifier -> superQualifier.nullability }
        .toSet().selectNullability(this.nullability, isCovariant)
    val qualifier = superQualifiers.mapNotNull { superQualifier -> superQualifier.mutability }
        .toSet().selectQualifier(
            MutabilityQualifier.MUTABLE,
            MutabilityQualifier.READ_ONLY,
            this.mutability,
            isCovariant
        )
    // Nullability is dropped when none was chosen, when isForceNullable is set, or when a type
    // parameter resolves to NULLABLE.
    val resultNullability = if (type == null || isForceNullable || isTypeParameter && type == NullabilityQualifier.NULLABLE)
        null
    else type
    // definitelyNotNull holds only for a NOT_NULL result where this or any super qualifier is
    // definitely not-null. The last flag is true only when a non-null result came from the
    // fallback pass, since a strict result makes type equal strictNullability.
    return JavaTypeQualifiers(
        resultNullability,
        qualifier,
        resultNullability == NullabilityQualifier.NOT_NULL &&
            (definitelyNotNull || superQualifiers.any { it.definitelyNotNull }),
        resultNullability != null && strictNullability != type
    )
}

/**
 * Hides warning-only nullability, so the strict pass sees null for that qualifier.
 */
private val JavaTypeQualifiers.nullabilityUnlessWarning: NullabilityQualifier?
    get() = if (isNullabilityQualifierForWarning) null else nullability

public fun TypeSystemCommonBackendContext.hasEnhancedNullability(type: KotlinTypeMarker): Boolean =
    hasAnnotation(type, JvmAnnotationNames.ENHANCED_NULLABILITY_ANNOTATION)

// In covariant positions the first qualifier found wins; otherwise a result exists only when all qualifiers agree
private fun <T : Any> Set<T>.selectQualifier(
    forCovariant: T,
    forContravariant: T,
    own: T?,
    isCovariant: Boolean
): T? {
    if (isCovariant) {
        val fromSupertypes = if (forCovariant in this) {
            forCovariant
        } else if (forContravariant in this) {
            forContravariant
        } else {
            null
        }
        // Example: supertypes {NOT_NULL} with own NULLABLE give null, a conflict; supertypes
        // {NULLABLE} with own null give NULLABLE; in every other case an own qualifier wins.
        return if (fromSupertypes == forCovariant && own == forContravariant) null else own ?: fromSupertypes
    }
    // Example: supertypes {NOT_NULL} with own NULLABLE form a two-element set, so singleOrNull
    // gives null; an empty set with own null also gives null.
    return (own?.let { (this + it).toSet() } ?: this).singleOrNull()
}

private fun Set<NullabilityQualifier>.selectNullability(
    own: NullabilityQualifier?,
    isCovariant: Boolean
): NullabilityQualifier? =
    if (own == NullabilityQualifier.FORCE_FLEXIBILITY) NullabilityQualifier.FORCE_FLEXIBILITY
    else selectQualifier(NullabilityQualifier.NOT_NULL, NullabilityQualifier.NULLABLE, own, isCovariant)
