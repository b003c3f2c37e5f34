/*
 * Extends TypeSystemContext without adding members, so it keeps the same contract.
 */
package app.types

interface ExtendedTypeSystemContext : TypeSystemContext
