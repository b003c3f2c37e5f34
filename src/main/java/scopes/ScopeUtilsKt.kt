package scopes

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartList

/**
 * Creates a union of the receiver [Collection] and the parameter one.
 * @return the receiver if the parameter is empty, the parameter if the receiver is null,
 * the receiver updated in place if it is a [LinkedHashSet], or a new set holding the union otherwise.
 */
fun <T> Collection<T>?.plusMightBeEmpty(collection: Collection<T>): Collection<T>? {
    // Order matters: the empty check comes first so a null receiver with an empty argument stays
    // null.
    return when {
        collection.isEmpty() -> this
        this == null -> collection
        // Mutates the caller's set in place; callers holding that set will see the added elements.
        this is LinkedHashSet<T> -> { this += collection; this }
        else -> LinkedHashSet<T>(this).apply { addAll(collection) }
    }
}

/**
 * Drops null scopes and the shared empty scope, which would add nothing to lookups.
 */
fun filterScopes(scopes: Iterable<MemberScope?>): SmartList<MemberScope> {
    val result = SmartList<MemberScope>()
    for (scope in scopes) {
        // Identity comparison, since MemberScope.Empty is a single object.
        if (scope != null && scope !== MemberScope.Empty.INSTANCE) {
            result.add(scope)
        }
    }
    return result
}
