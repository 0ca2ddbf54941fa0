/*
 * Guesses text charsets from a byte-order mark or the first multi-byte UTF-8 sequence, and guesses
 * the charset of archive entry names from their raw bytes. Three unzip variants build each output
 * path by appending the entry name to the target string, so that string should end with a
 * separator. Before writing, each variant checks the resolved path with isWithin and skips entries
 * that resolve outside the target. unzipWithEncoding and unzipEntries open the archive with the
 * charset that detectNameEncoding chooses. Failures print a stack trace and return false or null
 * instead of throwing.
 */
package com.dorratec.common.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.tools.zip.ZipFile;

/**
 * Zip helpers: charset sniffing of text and of entry names, three extraction variants that skip
 * entries resolving outside the target folder, and single-file compression.
 */
public class ZipUtils {

	/* Guesses the charset from a BOM or the first multi-byte UTF-8 sequence, defaulting to GBK. */
	public static String detectEncoding(File f){
		// GBK is the answer when the file is empty or unreadable, or when the scan finds no valid
		// three-byte UTF-8 sequence.
		String code = "GBK";

		// Set to 1 once a byte-order mark is found, which skips the byte scan below.
		int p = 0;
		FileInputStream inputStream = null;
		BufferedInputStream bis = null;

		try {
			inputStream = new FileInputStream(f);
			bis = new BufferedInputStream(inputStream);
			// Marks the stream start so that reset() can rewind to it after the three-byte mark
			// check.
			bis.mark(0);
			try {
				byte[] buf = new byte[3];
				// A short read of one or two bytes leaves the other slots at zero, so no mark
				// matches.
				if(bis.read(buf, 0, 3) != -1){
					if(buf[0] == (byte) 0xff && buf[1] == (byte) 0xfe){
						code = "UTF-16LE";
						p = 1;
					}
					else if(buf[0] == (byte) 0xfe && buf[1] == (byte) 0xff){
						code = "UTF-16BE";
						p = 1;
					}
					else if (buf[0] == (byte) 0xEF && buf[1] == (byte) 0xBB && buf[2] == (byte) 0xBF) {
						code = "UTF-8";
						p = 1;
					}
					bis.reset();
					// Scans until the first byte that rules out plain ASCII and decides from it.
					// For example, E4 B8 AD gives UTF-8. A lone continuation byte such as 0xA9, or
					// any byte 0xF0 and up, stops the scan and keeps GBK.
					while(p == 0){
						int c = bis.read();
						if(c == -1) break;
						else if(c >= 0xF0) break;
						else if (0x80 <= c && c <= 0xBF) break;
						else if (0xC0 <= c && c <= 0xDF) {
							// A valid two-byte sequence such as C3 A9 fits both charsets, so the
							// scan goes on without deciding.
							c = bis.read();
							if(0x80 <= c && c<= 0xBF) continue; // OK, still, advance to next byte.
							else break;

						}
						else if (0xE0 <= c && c <= 0xEF) {
							// UTF-8 is chosen only when both following bytes are continuation
							// bytes; the loop ends after a three-byte lead byte either way.
							c = bis.read();
							if(0x80 <= c && c<= 0xBF){
								c = bis.read();
								if(0x80 <= c && c<= 0xBF) code = "UTF-8";  //the first three bytes follows UTF-8 coding rules.
							}
							break;
						}
					}
				}else{
					code = "GBK";
				}
				bis.close();
			} catch (Exception e) {
				e.printStackTrace();
				return code;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return code;
		}finally{
			IoUtils.closeQuietly(inputStream);
			IoUtils.closeQuietly(bis);
		}
		return code;
	}
	/* Guesses the charset of an archive's entry names from their raw bytes: UTF-8 when every name reads as UTF-8, else GBK. */
	private static String detectNameEncoding(File f) throws IOException {
		// The charset given here does not matter, because only getRawName bytes are examined.
		ZipFile names = new ZipFile(f, "UTF-8");
		try {
			// A decoder from newDecoder reports malformed input by throwing
			// CharacterCodingException, which ends the loop. An archive with no entries yields
			// UTF-8.
			CharsetDecoder utf8 = StandardCharsets.UTF_8.newDecoder();
			for (Enumeration e = names.getEntries(); e.hasMoreElements();) {
				utf8.decode(ByteBuffer.wrap(((org.apache.tools.zip.ZipEntry) e.nextElement()).getRawName()));
			}
			return "UTF-8";
		} catch (CharacterCodingException e) {
			return "GBK";
		} finally {
			names.close();
		}
	}
	public static boolean unzip(String targetFolder,String sourceFile){
		// Only names ending in ".zip" are accepted. mkdir below creates just the last folder
		// level.
		if(!sourceFile.endsWith(".zip")){
			return false;
		}
		File file = new File(targetFolder);
		if(!file.exists()){
			file.mkdir();
		}

		ZipInputStream inZip = null;
		OutputStream out = null;
		InputStream in = null;
		try {
			in = new FileInputStream(sourceFile);
			inZip = new ZipInputStream(new BufferedInputStream(in));
			ZipEntry zipEntry = null;
			String szName;
			while((zipEntry = inZip.getNextEntry()) != null){
				szName = zipEntry.getName();
				if(szName.contains(File.separator)){
					// Drops everything up to the first platform separator. Where that separator is
					// '/', "docs/a.txt" becomes "a.txt", so entries land directly in the target
					// folder.
					szName = szName.substring(szName.indexOf(File.separator)+1);
				}
				// Entries that resolve outside the target are skipped silently, and extraction
				// goes on.
				if(!isWithin(targetFolder, new File(targetFolder + szName))){
					continue;
				}
				if(zipEntry.isDirectory()){
					File folder = new File(targetFolder + szName);
					folder.mkdirs();
				}else{
					File parent = new File(targetFolder + szName).getParentFile();
					if(parent != null && !parent.exists()) parent.mkdirs();
					// out is reopened for each entry and closed right after, so the finally block
					// only covers an entry that failed mid-copy.
					out = new FileOutputStream(targetFolder + szName);
					int len;
					byte[] buffer = new byte[1024];
					while((len = inZip.read(buffer)) !=-1){
						out.write(buffer, 0, len);
					}
					out.close();
					inZip.closeEntry();
				}

			}

		} catch (IOException e) {

			e.printStackTrace();
			return false;
		}finally{
			IoUtils.closeQuietly(in);
			IoUtils.closeQuietly(inZip);
			IoUtils.closeQuietly(out);
		}
		return true;
	}
	public static boolean unzipWithEncoding(String inFile,String outPath){

		OutputStream out = null;
		InputStream in = null;
		ZipFile zipFile = null;
		try {


			File f = new File(inFile);
			// Names are decoded with the charset that their own bytes show; names flagged as UTF-8
			// in the archive are read as UTF-8 either way.
			String charset = detectNameEncoding(f);

			zipFile = new ZipFile(f,charset);

			Enumeration e = zipFile.getEntries();
			org.apache.tools.zip.ZipEntry zipEntry = null;

			int bufLen = 1024;
			byte[] buf = new byte[bufLen];

			for(;e.hasMoreElements();){
				zipEntry = (org.apache.tools.zip.ZipEntry)e.nextElement();
				// The path is checked before any parent folder or file is created for it.
				File outFile = new File(outPath+zipEntry.getName());
				if(!isWithin(outPath, outFile)){
					continue;
				}
				if(zipEntry.isDirectory()){
					if(!outFile.exists())
						outFile.mkdirs();
					continue;
				}
				// Parent folders are created for file entries even when the archive has no
				// directory entries for them.
				if(!new File(outFile.getParent()).exists()) new File(outFile.getParent()).mkdirs();
				outFile.createNewFile();
				in      = zipFile.getInputStream(zipEntry);
				out     = new BufferedOutputStream(new FileOutputStream(outFile));
				int readLen = 0;
				while((readLen=in.read(buf))>0){
					out.write(buf,0,readLen);
				}
				out.flush();out.close();
				// Each entry stream is closed before the next one opens; in keeps only the last
				// one for the finally block.
				IoUtils.closeQuietly(in);
			}
		} catch (IOException e1) {
			e1.printStackTrace();
			return false;
		}finally{
			IoUtils.closeQuietly(out);
			IoUtils.closeQuietly(in);
			if(zipFile!=null){
				try {
					zipFile.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return true;
	}
	/*解压缩时，如果文件夹不存在则自动创建，解压缩前不需要主动创建*/
	public static boolean unzipEntries(String inFile,String outPath){
		OutputStream out = null;
		InputStream in = null;
		ZipFile zipFile = null;
		try {
			File f = new File(inFile);
			// A missing archive returns false before outPath is created.
			if(!f.exists()) return false;
			String charset = detectNameEncoding(f);

			zipFile = new ZipFile(f,charset);

			Enumeration e = zipFile.getEntries();
			org.apache.tools.zip.ZipEntry zipEntry = null;

			int bufLen = 1024;
			byte[] buf = new byte[bufLen];
			File dir = new File(outPath);
			if(!dir.exists())dir.mkdirs();
			for(;e.hasMoreElements();){
				zipEntry = (org.apache.tools.zip.ZipEntry)e.nextElement();

				// The cleaned name, not the raw entry name, decides both the output path and the
				// containment check.
				String dstEntryName = FileUtils.sanitizeName(zipEntry.getName());
				File outFile = new File(outPath+dstEntryName);
				if(zipEntry.isDirectory()){
					// Directory entries are skipped, and folders appear only as parents of files,
					// so empty folders are not recreated.
					continue;
				}
				if(!isWithin(outPath, outFile)){
					continue;
				}

				if(!new File(outFile.getParent()).exists()) new File(outFile.getParent()).mkdirs();
				outFile.createNewFile();
				in      = zipFile.getInputStream(zipEntry);
				out     = new BufferedOutputStream(new FileOutputStream(outFile));
				int readLen = 0;
				while((readLen=in.read(buf))>0){
					out.write(buf,0,readLen);
				}
				out.flush();out.close();
			}
		} catch (IOException e1) {
			e1.printStackTrace();
			return false;
		}finally{
			IoUtils.closeQuietly(out);
			IoUtils.closeQuietly(in);
			if(zipFile!=null){
				try {
					zipFile.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return true;
	}

	private static boolean isWithin(String base, File target) throws IOException {
		// A null or empty base means the current directory. Canonical paths resolve ".." and
		// symbolic links before they are compared.
		String basePath = new File(base == null || base.isEmpty() ? "." : base).getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		// The trailing separator stops a sibling such as "/data/out2" from matching the base
		// "/data/out".
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return targetPath.equals(basePath) || targetPath.startsWith(prefix);
	}

	/**
	 * Writes filePath + ".zip" beside the source, holding one entry named by the file's base name.
	 * Returns that path, or null if the source is missing or writing fails.
	 */
	public static String zipFile(String filePath){
		if(filePath == null)
			return null;
		File file = new File(filePath);
		if(!file.exists()){
			return null;
		}
		FileInputStream fis = null;
		FileOutputStream fos = null;
		InputStream bis = null;
		BufferedOutputStream bos = null;
		ZipOutputStream zos = null;
		try {
			fis = new FileInputStream(file);
			bis = new BufferedInputStream(fis);

			byte[] buffer = new byte[1024];
			int num;

			String out = filePath.concat(".zip");
			File zipFile = new File(out);
			if(zipFile.exists()){
				// Any existing archive at the output path is removed first, so the result holds
				// only the new entry.
				zipFile.delete();
			}
			fos = new FileOutputStream(out);
			bos = new BufferedOutputStream(fos);
			zos = new ZipOutputStream(bos);
			zos.putNextEntry(new ZipEntry(file.getName()));

			while((num=bis.read(buffer)) != -1 ){
				zos.write(buffer, 0, num);
				// Flushes after every 1024-byte chunk.
				zos.flush();
			}
			// write the central directory before the streams below it get closed
			zos.finish();
			zos.flush();
			return out;

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}finally{
			// The input streams and the output streams are closed in any case; zos.finish() has
			// already written the archive's trailing directory on success.
			IoUtils.closeQuietly(fis);
			IoUtils.closeQuietly(bis);
			IoUtils.closeQuietly(fos);
			IoUtils.closeQuietly(bos);
			IoUtils.closeQuietly(zos);
		}
	}

}
