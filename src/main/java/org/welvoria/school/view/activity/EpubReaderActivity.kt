package org.welvoria.school.view.activity

import android.net.Uri
import android.os.Bundle
import android.util.Xml
import androidx.databinding.DataBindingUtil
import java.io.File
import java.io.InputStream
import java.util.zip.ZipFile
import org.welvoria.school.R
import org.welvoria.school.databinding.ActivityEpubReaderBinding
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.activity.BaseActivity
import org.xmlpull.v1.XmlPullParser

/**
 * Shows the downloaded EPUB whose path the download dialog left in AppSchema.instance.epubFile.
 * The book is unpacked into the cache folder and its chapters, in spine order, are shown in a
 * WebView; the page button moves to the next chapter and the back button closes the reader.
 */
class EpubReaderActivity : BaseActivity() {

    lateinit var binding: ActivityEpubReaderBinding

    // Chapter files in reading order.
    private val chapters = ArrayList<File>()
    private var chapterIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_epub_reader)
        binding.wvEpub.settings.allowFileAccess = true

        val epubFile = File(AppSchema.instance.epubFile)
        binding.toolbarEpub.tvEpubMainHeaderTitle.text = openBook(epubFile) ?: epubFile.nameWithoutExtension

        binding.toolbarEpub.imvMainEpubBackward.setOnClickListener { finish() }
        binding.toolbarEpub.imvEpubPage.setOnClickListener {
            if (chapterIndex < chapters.size - 1) {
                chapterIndex++
                showChapter()
            }
        }
        showChapter()
    }

    private fun showChapter() {
        if (chapters.isNotEmpty())
            binding.wvEpub.loadUrl(Uri.fromFile(chapters[chapterIndex]).toString())
    }

    /**
     * Unpacks the book, reads META-INF/container.xml for the package file and the package file
     * for the spine. Returns the book's title, or null when it has none.
     */
    private fun openBook(epubFile: File): String? {
        val bookDir = File(cacheDir, "epub")
        bookDir.deleteRecursively()
        ZipFile(epubFile).use { zip ->
            for (entry in zip.entries()) {
                val out = File(bookDir, entry.name)
                if (!out.canonicalPath.startsWith(bookDir.canonicalPath + File.separator)) continue
                if (entry.isDirectory) {
                    out.mkdirs()
                } else {
                    out.parentFile?.mkdirs()
                    zip.getInputStream(entry).use { input -> out.outputStream().use { input.copyTo(it) } }
                }
            }
        }

        val packagePath = File(bookDir, "META-INF/container.xml").inputStream().use {
            firstAttribute(it, "rootfile", "full-path")
        } ?: return null
        val packageFile = File(bookDir, packagePath)

        val items = HashMap<String, String>()
        val spine = ArrayList<String>()
        var title: String? = null
        packageFile.inputStream().use {
            val parser = Xml.newPullParser()
            parser.setInput(it, null)
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                when (parser.name.substringAfter(':')) {
                    "item" -> items[parser.getAttributeValue(null, "id")] = parser.getAttributeValue(null, "href")
                    "itemref" -> spine.add(parser.getAttributeValue(null, "idref"))
                    "title" -> if (title == null) title = parser.nextText().trim()
                }
            }
        }
        for (idref in spine) {
            items[idref]?.let { chapters.add(File(packageFile.parentFile, Uri.decode(it))) }
        }
        return title?.takeIf { it.isNotEmpty() }
    }

    private fun firstAttribute(input: InputStream, tag: String, attribute: String): String? {
        val parser = Xml.newPullParser()
        parser.setInput(input, null)
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG && parser.name == tag)
                return parser.getAttributeValue(null, attribute)
        }
        return null
    }
}
