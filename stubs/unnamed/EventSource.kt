// Stand-in for the owner whose lifecycle events an observer receives.
package unnamed

interface EventSource
