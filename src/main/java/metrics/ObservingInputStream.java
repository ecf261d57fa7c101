package metrics;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;

import perf.MetricBuilder;

//####################################################################################################

/**
 * InputStream that relies on a myriad of metrics for measuring
 * time for various actions performed on the InputStream. In particular:
 *<ul>
 * <li>TTFB time (startTime) - the time to first byte of content available in
 * Stream.
 * <li>Time of complete reading of the Stream (endTime).
 * <li>Measures how many bytes were transferred.
 *</ul>
 */
public final class ObservingInputStream extends InputStream
{
	private final InputStream stream;
	private final Timer timer;
	private final MetricBuilder metricBuilder;

	/**
	 * -1 means no end time is recorded yet; the first end-of-stream read or close sets it, and
	 * later calls keep it.
	 */
	private long endTime = -1;
	private long startTime;
	/**
	 * -1 marks that nothing has been read; close reports a payload size only when this has
	 * changed.
	 */
	private long bytesRead = -1;

	//#################################################################################################

	/**
	 * Returns an ObservingInputStream wrapper over an InputStream to measure its specified metrics.
	 * @param stream the InputStream which is being observed, measured.
	 * @param metricBuilder the metricBuilder that is used to measure various metrics from the
	 * Stream.
	 * @param timer the timer used to record the elapsed time while reading the data from Stream.
	 */
	public ObservingInputStream(InputStream stream, MetricBuilder metricBuilder, Timer timer)
	{
		this.timer = timer;
		this.stream = stream;
		this.metricBuilder = metricBuilder;
		// Taken from the builder; -1 means no start time yet, so the first read or skip stamps it.
		this.startTime = metricBuilder.getResponseStartTime();
	}

	//#################################################################################################

	@Override
	public int available() throws IOException
	{
		try
		{
			return stream.available();
		}
		catch(IOException e)
		{
			// Every delegate failure records the failure time as the response end, logs the
			// builder as an error, then rethrows the original exception.
			metricBuilder.setResponseEndTime(timer.b());
			MetricUtils.logError(metricBuilder);
			throw e;
		}
	}

	//#################################################################################################

	@Override
	public void close() throws IOException
	{
		long endTime = timer.b();
		// Keeps an end time already recorded at end of stream; otherwise the close time is used.
		if(this.endTime == -1)
			this.endTime = endTime;
		try
		{
			stream.close();
			if(bytesRead != -1)
				metricBuilder.setResponsePayloadBytes(bytesRead);
			if(startTime != -1)
				metricBuilder.setResponseStartTime(startTime);
			metricBuilder.setResponseEndTime(this.endTime);
			// Built only when the delegate closes without throwing; a failure takes the error path
			// instead.
			metricBuilder.build();
		}
		catch(IOException e)
		{
			metricBuilder.setResponseEndTime(timer.b());
			MetricUtils.logError(metricBuilder);
			throw e;
		}
	}

	//#################################################################################################

	@Override
	public void mark(int readLimit)
	{
		stream.mark(readLimit);
	}

	//#################################################################################################

	@Override
	public boolean markSupported()
	{
		return stream.markSupported();
	}

	//#################################################################################################

	@Override
	public int read() throws IOException
	{
		try
		{
			int read = stream.read();
			long timeNow = timer.b();
			if(startTime == -1)
				startTime = timeNow;
			// Only the first end-of-stream result records the end time and builds the metric;
			// reaching it again does not rebuild.
			if(read == -1 && endTime == -1)
			{
				endTime = timeNow;
				metricBuilder.setResponseEndTime(endTime);
				metricBuilder.build();
			}
			else if(read != -1)
			{
				bytesRead = Math.max(bytesRead, 0) + 1;
				metricBuilder.setResponsePayloadBytes(bytesRead);
			}
			return read;
		}
		catch(IOException e)
		{
			metricBuilder.setResponseEndTime(timer.b());
			MetricUtils.logError(metricBuilder);
			throw e;
		}
	}

	//#################################################################################################

	@Override
	public int read(byte[] b) throws IOException
	{
		try
		{
			int read = stream.read(b);
			long timeNow = timer.b();
			if(startTime == -1)
				startTime = timeNow;
			if(read == -1 && endTime == -1)
			{
				endTime = timeNow;
				metricBuilder.setResponseEndTime(endTime);
				metricBuilder.build();
			}
			else if(read != -1)
			{
				bytesRead = Math.max(bytesRead, 0) + read;
				metricBuilder.setResponsePayloadBytes(bytesRead);
			}
			return read;
		}
		catch(IOException e)
		{
			metricBuilder.setResponseEndTime(timer.b());
			MetricUtils.logError(metricBuilder);
			throw e;
		}
	}

	//#################################################################################################

	/**
	 * Measures a timestamp for startTime if encountered for the first time, updates the total bytes read till now
	 * if the Stream has content.
	 * @param b the buffer into which the data is read.
	 * @param off the start offset in array <code>b</code>
	 * at which the data is written.
	 * @param len the maximum number of bytes to read.
	 * @return the byte count of the content read from inputStream.
	 * @throws IOException
	 */
	@Override
	public int read(byte[] b, int off, int len) throws IOException
	{
		try
		{
			int read = stream.read(b, off, len);
			long timeNow = timer.b();
			if(startTime == -1)
				startTime = timeNow;
			if(read == -1 && endTime == -1)
			{
				endTime = timeNow;
				metricBuilder.setResponseEndTime(endTime);
				metricBuilder.build();
			}
			else if(read != -1)
			{
				bytesRead = Math.max(bytesRead, 0) + read;
				metricBuilder.setResponsePayloadBytes(bytesRead);
			}
			return read;
		}
		catch(IOException e)
		{
			metricBuilder.setResponseEndTime(timer.b());
			MetricUtils.logError(metricBuilder);
			throw e;
		}
	}

	//#################################################################################################

	@Override
	public void reset() throws IOException
	{
		try
		{
			stream.reset();
		}
		catch(IOException e)
		{
			metricBuilder.setResponseEndTime(timer.b());
			MetricUtils.logError(metricBuilder);
			throw e;
		}
	}

	//#################################################################################################

	@Override
	public long skip(long n) throws IOException
	{
		try
		{
			long skip = stream.skip(n);
			long timeNow = timer.b();
			if(startTime == -1)
				startTime = timeNow;
			// Unlike the read methods, this branch records the end time without building the
			// metric.
			if(skip == -1 && endTime == -1)
			{
				endTime = timeNow;
				metricBuilder.setResponseEndTime(endTime);
			}
			else
			{
				bytesRead = Math.max(bytesRead, 0) + skip;
				metricBuilder.setResponsePayloadBytes(bytesRead);
			}
			return skip;
		}
		catch(IOException e)
		{
			metricBuilder.setResponseEndTime(timer.b());
			MetricUtils.logError(metricBuilder);
			throw e;
		}
	}
}

//####################################################################################################
