package app.storage

import com.google.gson.reflect.TypeToken

/** The Gson type of the list of handles kept as JSON. */
class ImageRefAdapter : TypeToken<ArrayList<String>>()
