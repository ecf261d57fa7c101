package com.galneno.speech;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Fetches speech models from an HTTP update service and unzips them under
 * <modelParent>/SpeechModel/<identifier>.
 */
public class UpdateServiceSpeechModelProvider extends SpeechModelProvider {

	// --------------------------------------------------------------------
	// types defs
	// --------------------------------------------------------------------

	public class UpdateServiceGetSpeechModelTask extends GetSpeechModelTask {

		/**
		 * Overrides customRun() to fetch the model from the update service
		 */

		// ------------------------
		// constructor
		// ------------------------

		public UpdateServiceGetSpeechModelTask(String language,
				SpeechModelDescriptor parameters) {
			// Uses the enclosing provider's logger, so an instance can only be created through a
			// provider.
			super(_logger);
			_descriptor = parameters;
			_identifier = language;
		}

		// ---------------------------------
		// private methods
		// ---------------------------------

		String createFullIdentifier(UpdateServiceModelIdentifier ident) {

			/**
			 * builds <name>_SpeechModel_<language>, followed by
			 * _<voice type initial in lower case> for split models
			 */
			StringBuilder fullId = new StringBuilder();

			// For example, name "abc", language "en" and voice type "Female" with splitByVoiceType
			// give "abc_SpeechModel_en_f".
			fullId.append(ident.name);
			fullId.append('_');
			fullId.append(SPEECH_MODEL_TYPE_ID);
			fullId.append('_');

			fullId.append(_descriptor.getLanguage());

			if (ident.splitByVoiceType) {

				// and the voice type -- format this right
				String vt = _descriptor.getVoiceType();

				// An empty or null voice type throws here, which fails the split attempt so
				// customRun falls back to the full identifier.
				char voiceType = Character.toLowerCase(vt.charAt(0));
				fullId.append('_');
				fullId.append(voiceType);
			}

			return fullId.toString();
		}

		protected Document createRequestXml(UpdateServiceModelIdentifier ident)
				throws ParserConfigurationException {

			// build the request XML
			Document rxml = DocumentBuilderFactory.newInstance()
					.newDocumentBuilder().newDocument();

			// root node
			Element root = rxml.createElement("request");
			rxml.appendChild(root);

			// root attributes
			root.setAttribute("client_name", "highest_full_release");
			root.setAttribute("client_version", "1.0");
			root.setAttribute("protocol_version", "2");

			// config information
			Node cnode = rxml.createElement("configuration");
			root.appendChild(cnode);

			// fixed locale
			Node lnode = rxml.createElement("locale");
			cnode.appendChild(lnode);
			// The locale is fixed whatever the descriptor's language; the language travels in the
			// identifier instead.
			lnode.setTextContent("en-US");

			// component info
			Node cnode2 = rxml.createElement("component");
			root.appendChild(cnode2);

			// component identifier
			Node inode = rxml.createElement("identifier");
			cnode2.appendChild(inode);
			inode.setTextContent(createFullIdentifier(ident));

			// platform
			Node pnode = rxml.createElement("platform");
			cnode2.appendChild(pnode);
			pnode.setTextContent(ident.platform);

			return rxml;
		}

		// ---------------------------
		// task interface
		// ---------------------------

		@Override
		public void customRun() {

			// Any failure is reported as SRE_ERROR_JAVA_UPDATE_SERVICE_FAILED, and taskComplete()
			// runs after it in both the success and failure cases.
			try {

				// create our model
				SpeechModel model = new SpeechModel(_descriptor);

				// the config directory is the provider's model directory
				model.setConfigDirectory(UpdateServiceSpeechModelProvider.this.getConfigDir());
				// The model is attached before any download, so it is set even when every attempt
				// fails.
				setSpeechModel(model);

				// this will work for both the new (split by voice type) and the
				// old (full) model formats. It tries to load a split model
				// first; if that fails, it tries the full model
				Exception hope_yuo_dont_c_this = null;
				// Order matters: the split form (platform "All") is tried before the full form,
				// whose platform is the identifier itself.
				UpdateServiceModelIdentifier ids[] = {
						// new identifier for 'split by voice type' models
						new UpdateServiceModelIdentifier(_identifier, "All",
								true),
						// old flat identifer
						new UpdateServiceModelIdentifier(_identifier,
								_identifier, false) };

				for (int idx = 0; idx < ids.length; ++idx) {
					try {
						_logger.debug(LOG_TAG, "trying " + ids[idx]);
						requestModel(ids[idx]);
						// Cleared so that only the latest attempt's failure counts; the break then
						// stops at the first success.
						hope_yuo_dont_c_this = null;
					}

					catch (Exception e) {
						hope_yuo_dont_c_this = e;
						_logger.debug(LOG_TAG, hope_yuo_dont_c_this.toString());
						continue;
					}
					break;
				}

				// Reached with an exception only when every identifier failed, and that exception
				// is the one from the last attempt.
				if (hope_yuo_dont_c_this != null) {
					throw hope_yuo_dont_c_this;
				}

			}

			// well, there was an error
			catch (Exception e) {
				// Only the error code reaches the task; each attempt's exception text was already
				// logged at debug level.
				taskError(sreError_t.SRE_ERROR_JAVA_UPDATE_SERVICE_FAILED
						.swigValue());
			}
			// done
			taskComplete();

		}

		// ----------------------------
		// protected member functions
		// ---------------------------

		protected InputStream downloadModel(URL url) throws IOException {

			// Wrapped by FirebasePerfUrlConnection.instrument so the request is monitored.
			// Redirects are not followed.
			HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument( url.openConnection() );
			conn.setDoOutput(false);
			conn.setInstanceFollowRedirects(false);
			conn.setRequestMethod("GET");

			conn.setRequestProperty("Content-Type", "application/zip");

			return conn.getInputStream();
		}

		/**
		 * reads the download url from the response and replaces its
		 * resources host with the resources-ash host
		 */
		protected URL getModelUrl(Document responseXml)
				throws MalformedURLException {

			// Expects a release element containing a download_url. If either is missing, item(0)
			// is null and the resulting NullPointerException propagates through requestModel.
			Element rDoc = (Element) responseXml.getElementsByTagName(
					"release").item(0);
			Element uNode = (Element) rDoc.getElementsByTagName("download_url")
					.item(0);
			String sUrl = uNode.getTextContent();
			// A plain substring replace: every occurrence is rewritten, and URLs without that host
			// pass through unchanged.
			String urlCorrected = sUrl.replace(
					"resources.vendor.example",
					"resources-ash.vendor.example");
			_logger.debug(LOG_TAG, new StringBuilder().append(
					"model download URL ").append(urlCorrected).toString());
			return new URL(urlCorrected);
		}

		protected Document parseResponseXml(InputStream ins) throws IOException,
				ParserConfigurationException, SAXException {
			// External entities are turned off where the parser supports it. Unsupported features
			// are ignored, and entity reference expansion is off in every case.
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// the response never needs external entities
			try {
				factory.setFeature(
						"http://xml.org/sax/features/external-general-entities",
						false);
				factory.setFeature(
						"http://xml.org/sax/features/external-parameter-entities",
						false);
			} catch (ParserConfigurationException e) {
				// parser doesn't support these features
			}
			factory.setExpandEntityReferences(false);
			return factory.newDocumentBuilder().parse(ins);
		}

		protected void renderXmlString(Document xml, OutputStream ous)
				throws UnsupportedEncodingException, TransformerException {
			// Encodes as UTF-8 to match the ENCODING output property set below.
			renderXmlString(xml, new OutputStreamWriter(ous, "UTF-8"));

		}

		protected void renderXmlString(Document xml, OutputStreamWriter writer)
				throws TransformerException {

			Transformer transformer = TransformerFactory.newInstance()
					.newTransformer();
			transformer
					.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no");
			transformer.setOutputProperty(OutputKeys.METHOD, "xml");
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");

			transformer.transform(new DOMSource(xml), new StreamResult(writer));

		}

		protected void renderXmlString(Document xml, PrintStream out)
				throws UnsupportedEncodingException, TransformerException {
			renderXmlString(xml, new OutputStreamWriter(out, "UTF-8"));
		}

		// -----------------
		// protected methods
		// -----------------

		protected void requestModel(UpdateServiceModelIdentifier ident) {

			// initiate communication
			try {
				// POSTs the request XML, reads the download URL from the response, then downloads
				// and unzips into the model directory. Every failure leaves as unchecked so the
				// caller's retry loop catches it.
				URL url = new URL(serviceUrl);

				HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument( url.openConnection() );
				conn.setDoOutput(true);
				conn.setInstanceFollowRedirects(false);
				conn.setRequestMethod("POST");
				conn.setRequestProperty("Content-Type", "application/xml");

				// build our XML request
				renderXmlString(createRequestXml(ident), conn.getOutputStream());

				// this parses the incoming server response, and looks for the
				// download url. it modifies that url if needed, and returns it
				URL mUrl = getModelUrl(parseResponseXml(conn.getInputStream()));

				// we now have the URL, so download and unzip the model
				unzipModel(downloadModel(mUrl), UpdateServiceSpeechModelProvider.this.getModelDir());

			}

			// rethrow as unchecked
			catch (Throwable e) {
				// rethrow never returns normally; the throw only satisfies the compiler.
				throw rethrow(e);
			}
		}

		/*
		 * extract everything in the model zip below toPath
		 */
		protected File unzipModel(InputStream modelzip, File toPath)
				throws IOException {

			// we extract an entire tree
			_logger.debug(LOG_TAG, "extracting to " + toPath.getPath());

			// Entries are written as they stream in, and existing files are overwritten. A file
			// entry gets its parent directories created, so no directory entry needs to come first.
			final ZipInputStream zin = new ZipInputStream(modelzip);
			File rv = null;

			// exracted file chunks..
			final byte[] buffer = new byte[4096];

			ZipEntry ent = null;

			try {
			while ((ent = zin.getNextEntry()) != null) {

				// recreate the directory
				if (ent.isDirectory()) {
					rv = entryFile(toPath, ent);
					// delete() removes only an empty directory or a file of the same name before
					// mkdirs().
					rv.delete();
					rv.mkdirs();
				}

				// we write a file
				else {
					_logger.debug(LOG_TAG, new StringBuilder().append(
							"Extracting: ").append(ent).toString());

					File file = entryFile(toPath, ent);
					file.getParentFile().mkdirs();
					FileOutputStream ous = new FileOutputStream(file);

					try {
						int read = -1;

						while ((read = zin.read(buffer, 0, buffer.length)) != -1) {
							ous.write(buffer, 0, read);
						}
					}

					finally {
						// Closed even when reading fails; a partially written file is left behind.
						ous.close();
					}
				}

				// done
				zin.closeEntry();
			}
			}

			finally {
				// also closes the download stream underneath
				zin.close();
			}

			// the last directory extracted, or null
			return rv;
		}

		/**
		 * Rejects entries whose canonical path leaves toPath. For example, "../x" is rejected, and
		 * the appended separator keeps "/a/models2" from passing as inside "/a/models".
		 */
		private File entryFile(File toPath, ZipEntry ent) throws IOException {
			File target = new File(toPath, ent.getName());
			String base = toPath.getCanonicalPath();
			String prefix = base.endsWith(File.separator) ? base : base
					+ File.separator;
			String path = target.getCanonicalPath();
			if (!path.equals(base) && !path.startsWith(prefix)) {
				throw new IOException("zip entry outside of target directory: "
						+ ent.getName());
			}
			return target;
		}

		/**
		 * The cast to T is erased, so checked exceptions pass through undeclared.
		 */
		private <T extends Throwable> RuntimeException rethrow(Throwable ex)
				throws T {
			throw (T) ex;
		}



		// members
		protected SpeechModelDescriptor _descriptor;

		protected String _identifier;
	}

	/**
	 * One candidate way to name a model on the update service.
	 */
	protected class UpdateServiceModelIdentifier {

		public UpdateServiceModelIdentifier(String fullName, String platformId,
				boolean splitByVoiceTypeFormat) {
			name = fullName;
			platform = platformId;
			splitByVoiceType = splitByVoiceTypeFormat;
		}

		/**
		 * for debugging
		 */
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append(name);
			sb.append('/');
			sb.append(platform);
			sb.append('/');
			sb.append(splitByVoiceType ? "split" : "full");
			return sb.toString();
		}

		// members
		public String name;
		public String platform;
		public boolean splitByVoiceType;
	}

	// ---------------------
	// static members
	// ---------------------

	public static final File DEFAULT_MODEL_PATH = new File(
			System.getProperty("java.io.tmpdir"));

	public static final String DEFAULT_SERVICE_URL = "https://updates.vendor.example/api/rs3/highest_full_release";

	/**
	 * Used both in the full identifier and as the directory name under the model parent.
	 */
	protected static final String SPEECH_MODEL_TYPE_ID = "SpeechModel";

	protected static final String LOG_TAG = "modelprovider";

	// ---------------------------
	// constructor
	// ---------------------------

	/** modelParent points to the DIRECTORY that stores 'SpeechModels' */
	public UpdateServiceSpeechModelProvider(File modelParent,
			String identifier, Logger logger) {
		super(identifier, logger);
		// Uses DEFAULT_SERVICE_URL; the protected constructor allows another endpoint.
		init(modelParent, DEFAULT_SERVICE_URL, logger);
	}

	protected UpdateServiceSpeechModelProvider(File modelParent,
			String identifier, String serviceUrl, Logger logger) {
		super(identifier, logger);
		init(modelParent, serviceUrl, logger);
	}

	// ------------------
	// protected methods
	// ----------------

	@Override
	public GetSpeechModelTask createPlatformGetSpeechModelTask(
			SpeechModelDescriptor parameters) {
		// The provider's identifier is passed as the task's language argument.
		UpdateServiceGetSpeechModelTask retval = new UpdateServiceGetSpeechModelTask(
				getIdentifier(), parameters);

		return retval;
	}

	@Override
	public String getConfigDir() {
		// The config directory and the model directory are the same path.
		return this.getModelDir().getPath();
	}

	protected File getModelDir() {
		// For example, modelParent /data and identifier "abc" give /data/SpeechModel/abc. The path
		// is recomputed on each call.
		return new File(_modelParent, new File(SPEECH_MODEL_TYPE_ID,
				getIdentifier()).getPath());
	}

	protected void init(File modelParent, String serviceUrl, Logger logger) {
		_modelParent = modelParent;
		this.serviceUrl = serviceUrl;
		_logger = logger;
	}

	// members
	public String serviceUrl;

	protected Logger _logger;
	protected File _modelParent;
}
