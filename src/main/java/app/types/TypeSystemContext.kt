/*
 * Declares the queries a type checker makes about Kotlin types, their constructors, arguments and
 * parameters, all through opaque marker interfaces. A type reaches its constructor through
 * typeConstructor, and the constructor gives its parameters through getParameters or through
 * parametersCount with getParameter. Arguments come from getArguments, from argumentsCount with
 * getArgument, or from asArgumentList read with size and get. Flexible types split into simple
 * lowerBound and upperBound. The as* narrowing calls have nullable results, so each needs a null
 * check before the narrowed marker is used.
 */
package app.types

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

/**
 * Inherits equalTypes, so one implementation answers both the structural queries and the
 * comparison of simple-type arguments.
 */
interface TypeSystemContext : TypeEqualityChecker {
    /**
     * Nullable result, so a captured type may have no lower type to report.
     */
    fun lowerType(type: CapturedTypeMarker): KotlinTypeMarker?
    fun asFlexibleType(type: KotlinTypeMarker): FlexibleTypeMarker?
    fun get(list: TypeArgumentListMarker, index: Int): TypeArgumentMarker
    fun isStubType(type: SimpleTypeMarker): Boolean
    fun isError(type: KotlinTypeMarker): Boolean
    fun supertypes(constructor: TypeConstructorMarker): Collection<KotlinTypeMarker>
    /**
     * Overload for any type; the SimpleTypeMarker overload further down keeps the simple kind in
     * its result.
     */
    fun withNullability(type: KotlinTypeMarker, nullable: Boolean): KotlinTypeMarker
    fun original(type: DefinitelyNotNullMarker): SimpleTypeMarker
    fun typeConstructor(type: KotlinTypeMarker): TypeConstructorMarker
    fun getUpperBounds(parameter: TypeParameterMarker): List<KotlinTypeMarker>
    fun getParameter(constructor: TypeConstructorMarker, index: Int): TypeParameterMarker
    fun getType(argument: TypeArgumentMarker): KotlinTypeMarker
    fun asArgumentList(type: SimpleTypeMarker): TypeArgumentListMarker
    fun isStubTypeForVariableInSubtyping(type: SimpleTypeMarker): Boolean
    /**
     * Count of arguments on a type, which bounds the index given to getArgument; getArgumentOrNull
     * is the nullable form for simple types.
     */
    fun argumentsCount(type: KotlinTypeMarker): Int
    fun originalIfDefinitelyNotNullable(type: SimpleTypeMarker): SimpleTypeMarker
    /**
     * Accepts only type-variable constructors, while getTypeParameterClassifier takes any
     * constructor; both results are nullable.
     */
    fun getTypeParameter(constructor: TypeVariableTypeConstructorMarker): TypeParameterMarker?
    fun projection(constructor: CapturedTypeConstructorMarker): TypeArgumentMarker
    fun asDynamicType(type: FlexibleTypeMarker): DynamicTypeMarker?
    fun getVariance(argument: TypeArgumentMarker): TypeVariance
    /**
     * Count of parameters on a constructor, which bounds the index given to getParameter.
     */
    fun parametersCount(constructor: TypeConstructorMarker): Int
    fun isClassType(type: SimpleTypeMarker): Boolean
    fun getArgumentOrNull(type: SimpleTypeMarker, index: Int): TypeArgumentMarker?
    fun getArgument(type: KotlinTypeMarker, index: Int): TypeArgumentMarker
    fun isClassTypeConstructor(constructor: TypeConstructorMarker): Boolean
    fun isIntersection(constructor: TypeConstructorMarker): Boolean
    fun asCapturedType(type: SimpleTypeMarker): CapturedTypeMarker?
    fun hasRecursiveBounds(parameter: TypeParameterMarker, selfConstructor: TypeConstructorMarker?): Boolean
    /**
     * Flexible types carry two simple bounds, read by lowerBound here and by upperBound.
     */
    fun lowerBound(type: FlexibleTypeMarker): SimpleTypeMarker
    fun isProjectionNotNull(type: CapturedTypeMarker): Boolean
    fun typeConstructor(type: SimpleTypeMarker): TypeConstructorMarker
    fun captureFromArguments(type: SimpleTypeMarker, status: CaptureStatus): SimpleTypeMarker?
    fun isMarkedNullable(type: SimpleTypeMarker): Boolean
    fun isStarProjection(argument: TypeArgumentMarker): Boolean
    fun lowerBoundIfFlexible(type: KotlinTypeMarker): SimpleTypeMarker
    fun isIntegerLiteralType(type: SimpleTypeMarker): Boolean
    fun withNullability(type: SimpleTypeMarker, nullable: Boolean): SimpleTypeMarker
    fun isDenotable(constructor: TypeConstructorMarker): Boolean
    fun upperBound(type: FlexibleTypeMarker): SimpleTypeMarker
    fun isUninferredParameter(type: KotlinTypeMarker): Boolean
    fun intersectTypes(types: List<KotlinTypeMarker>): KotlinTypeMarker
    fun isDynamic(type: KotlinTypeMarker): Boolean
    fun asTypeArgument(type: KotlinTypeMarker): TypeArgumentMarker
    fun possibleIntegerTypes(type: SimpleTypeMarker): Collection<KotlinTypeMarker>
    /**
     * Declaration-site variance of a parameter, unlike the overload that reads a use-site
     * argument; both return TypeVariance.
     */
    fun getVariance(parameter: TypeParameterMarker): TypeVariance
    fun areEqualTypeConstructors(first: TypeConstructorMarker, second: TypeConstructorMarker): Boolean
    fun isCapturedDynamic(type: KotlinTypeMarker): Boolean
    fun isSingleClassifierType(type: SimpleTypeMarker): Boolean
    fun captureStatus(type: CapturedTypeMarker): CaptureStatus
    fun substitutionSupertypePolicy(type: SimpleTypeMarker): TypeCheckerState.SupertypesPolicy
    fun getParameters(constructor: TypeConstructorMarker): List<TypeParameterMarker>
    fun isIntegerLiteralTypeConstructor(constructor: TypeConstructorMarker): Boolean
    fun isDefinitelyNotNullType(type: KotlinTypeMarker): Boolean
    fun hasFlexibleNullability(type: KotlinTypeMarker): Boolean
    fun getTypeParameterClassifier(constructor: TypeConstructorMarker): TypeParameterMarker?
    fun getArguments(type: KotlinTypeMarker): List<TypeArgumentMarker>
    fun isNullableType(type: KotlinTypeMarker): Boolean
    /**
     * Nullable list result, so callers must handle null apart from an empty list.
     */
    fun fastCorrespondingSupertypes(
        type: SimpleTypeMarker,
        constructor: TypeConstructorMarker
    ): List<SimpleTypeMarker>?
    fun asRawType(type: FlexibleTypeMarker): RawTypeMarker?
    fun asDefinitelyNotNullType(type: SimpleTypeMarker): DefinitelyNotNullMarker?
    fun isFlexible(type: KotlinTypeMarker): Boolean
    /**
     * Element count of an argument list, which bounds the indices given to get on that list.
     */
    fun size(list: TypeArgumentListMarker): Int
    fun upperBoundIfFlexible(type: KotlinTypeMarker): SimpleTypeMarker
    fun isCommonFinalClassConstructor(constructor: TypeConstructorMarker): Boolean
    fun isPrimitiveType(type: SimpleTypeMarker): Boolean
    fun isAnyConstructor(constructor: TypeConstructorMarker): Boolean
    /**
     * Captured types get a CapturedTypeConstructorMarker, the type that projection takes, so the
     * result can be passed on directly.
     */
    fun typeConstructor(type: CapturedTypeMarker): CapturedTypeConstructorMarker
    fun isNothing(type: KotlinTypeMarker): Boolean
    fun isOldCapturedType(type: CapturedTypeMarker): Boolean
    fun isTypeVariableType(type: KotlinTypeMarker): Boolean
    fun makeDefinitelyNotNullOrNotNull(type: KotlinTypeMarker): KotlinTypeMarker
    /**
     * Nullable narrowing like the other as* calls, so check for null before use.
     */
    fun asSimpleType(type: KotlinTypeMarker): SimpleTypeMarker?
    fun isNothingConstructor(constructor: TypeConstructorMarker): Boolean
}
