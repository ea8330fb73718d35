package fr.sydetia.rituel

import android.app.Activity
import android.os.Bundle
import unnamed.HabitRepository
import unnamed.KoinResolver

/** The app's one screen; its content comes with the UI. */
class MainActivity : Activity() {
    /** What the screens read and change. */
    lateinit var repository: HabitRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        repository = KoinResolver(-1, this).invoke() as HabitRepository
    }
}
