// Stand-in for Glance's session worker: [o] is its work timer.
package androidx.glance.session

class SessionWorker(val o: Any?)
