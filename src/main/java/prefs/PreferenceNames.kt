package prefs

/** The names the settings interfaces give rx-preferences' stored value. */
typealias Preference<T> = com.f2prateek.rx.preferences2.Preference<T>
typealias Setting<T> = com.f2prateek.rx.preferences2.Preference<T>
typealias ObservableSetting<T> = com.f2prateek.rx.preferences2.Preference<T>
typealias IntPreference<T> = com.f2prateek.rx.preferences2.Preference<T>
