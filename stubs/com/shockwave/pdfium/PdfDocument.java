// Stand-in for pdfium's PdfDocument: holds the document that PDFBox opened (see PdfiumCore).
package com.shockwave.pdfium;

import org.apache.pdfbox.pdmodel.PDDocument;

/**
 * Holds a PDFBox document, unlike pdfium's native handle.
 */
public class PdfDocument {
    final PDDocument document;

    PdfDocument(PDDocument document) {
        this.document = document;
    }
}
