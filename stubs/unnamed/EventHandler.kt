// Stand-in for the receiver of a screen's events.
package unnamed

interface EventHandler
